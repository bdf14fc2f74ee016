/*
 * Takes the AddressBean list passed under the "address" extra and shows each bean as one text row,
 * using its toString of time and status.
 */
package com.branolio.inquiryexpress.activitys;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.branolio.inquiryexpress.bean.AddressBean;

import java.util.List;

public class AddressDetailActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, (List<AddressBean>) getIntent().getSerializableExtra("address")));
    }
}
