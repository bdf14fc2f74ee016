/*
 * A plain ProgressDialog that can only be made through the createDialog factory, because the
 * constructor is private; it adds no behavior.
 */
package com.branolio.inquiryexpress.views;

import android.app.ProgressDialog;
import android.content.Context;

public class CutscenesProgress extends ProgressDialog {

    private CutscenesProgress(Context context) {
        super(context);
    }

    public static CutscenesProgress createDialog(Context context) {
        return new CutscenesProgress(context);
    }
}
