package com.branolio.inquiryexpress.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String time;
    private String status;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return time + "\n" + status;
    }
}
