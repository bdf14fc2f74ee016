/*
 * A serializable tracking entry whose text form is its time and its status on two lines.
 */
package com.branolio.inquiryexpress.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String time;
    private String status;

    @Override
    public String toString() {
        return time + "\n" + status;
    }
}
