/*
 * A stored waybill number with its tracking entries; UnsignBeanDao keeps the list as JSON text and
 * has no id field to fill.
 */
package com.branolio.inquiryexpress.bean;

import java.util.List;

public class UnsignBean {
    private String no;
    private List<AddressBean> addressList;

    public UnsignBean(String no, List<AddressBean> addressList) {
        this.no = no;
        this.addressList = addressList;
    }

    public String getNo() {
        return no;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }
}
