/*
 * Lookup result filled by Gson: the tracking entries plus the issign value that MainActivity
 * checks.
 */
package com.branolio.inquiryexpress.bean;

import java.util.List;

public class InquiryBean {
    private List<AddressBean> list;
    private String issign;

    public List<AddressBean> getList() {
        return list;
    }

    public String getIssign() {
        return issign;
    }
}
