/*
 * Binds stored UnsignBean rows to the given row layout: the title shows the waybill number, and
 * the content shows the first tracking entry.
 */
package com.branolio.inquiryexpress.adapter;

import com.branolio.inquiryexpress.R;
import com.branolio.inquiryexpress.bean.UnsignBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnsignAdapter extends BaseQuickAdapter<UnsignBean, BaseViewHolder> {

    public UnsignAdapter(int layoutResId, List<UnsignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnsignBean item) {
        List<?> list = item.getAddressList();
        // An empty list gives blank content; otherwise the row shows the first entry's toString,
        // for example "t\ns" for time t and status s.
        helper.setText(R.id.tv_title, item.getNo()).setText(R.id.tv_content, list.isEmpty() ? "" : list.get(0).toString());
    }
}
