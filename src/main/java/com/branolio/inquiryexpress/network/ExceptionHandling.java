/*
 * Shows the server's message as a toast whenever the status string parses to a non-zero number; a
 * status that is not an integer throws NumberFormatException.
 */
package com.branolio.inquiryexpress.network;

import com.branolio.inquiryexpress.tools.ToastUtil;

final class ExceptionHandling {

    static void operate(HttpResult httpResult) {
        if (Integer.parseInt(httpResult.getStatus()) != 0) {
            ToastUtil.toast(httpResult.getMsg());
        }
    }
}
