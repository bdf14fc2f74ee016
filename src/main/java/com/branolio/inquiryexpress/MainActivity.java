/*
 * Lets the user type a waybill number, look it up over HTTP and open its tracking list, while a
 * fragment shows the unsigned waybills stored locally. A lookup goes from query to a Retrofit call
 * with the loading dialog, then to RDCallback. On success, the stored row for that number is
 * replaced or dropped, and AddressDetailActivity is started with the address list.
 */
package com.branolio.inquiryexpress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.branolio.inquiryexpress.activitys.AddressDetailActivity;
import com.branolio.inquiryexpress.bean.InquiryBean;
import com.branolio.inquiryexpress.bean.UnsignBean;
import com.branolio.inquiryexpress.fragments.UnsignFragment;
import com.branolio.inquiryexpress.network.*;
import com.branolio.inquiryexpress.tools.ToastUtil;
import com.greendao.gen.RDDatabaseLoader;
import com.greendao.gen.UnsignBeanDao;

import java.io.Serializable;

import retrofit2.Call;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EditText et_no = findViewById(R.id.et_no);
        findViewById(R.id.btn_query).setOnClickListener(v -> query(et_no.getText().toString().trim()));
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_main, UnsignFragment.newInstance()).commit();
        }
    }

    private void query(String no) {
        if (no.isEmpty()) {
            ToastUtil.toast(getString(R.string.no_empty));
            return;
        }
        Call<HttpResult<InquiryBean>> call = RDRetrofit.get(this).create(HomeService.class)
                .getInfo("APPCODE " + getString(R.string.appcode), no);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RDCallback<InquiryBean>() {
            @Override
            protected void onSuccess(InquiryBean result) {
                UnsignBeanDao unsignBeanDao = RDDatabaseLoader.getDaoSession().getUnsignBeanDao();
                // Every row with this number is deleted before the optional insert, so there is at
                // most one row per number. An issign of "1" leaves no row, and any other value,
                // null included, stores the new list.
                unsignBeanDao.queryBuilder().where(UnsignBeanDao.Properties.No.eq(no))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                if (!"1".equals(result.getIssign())) {
                    unsignBeanDao.insert(new UnsignBean(no, result.getList()));
                }
                startActivity(new Intent(MainActivity.this, AddressDetailActivity.class).putExtra("address", (Serializable) result.getList()));
            }
        });
    }
}
