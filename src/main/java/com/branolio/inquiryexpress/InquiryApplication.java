/*
 * Before any activity runs, this opens the local database, gives the application context to the
 * toast helper and registers the activity-stack tracker.
 */
package com.branolio.inquiryexpress;

import android.app.Application;

import com.branolio.inquiryexpress.tools.ActivityManage;
import com.branolio.inquiryexpress.tools.ToastUtil;
import com.greendao.gen.RDDatabaseLoader;

public class InquiryApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RDDatabaseLoader.init(this);
        ToastUtil.init(this);
        registerActivityLifecycleCallbacks(new ActivityManage());
    }
}
