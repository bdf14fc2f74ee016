/*
 * Lists the UnsignBean rows stored in the local greenDAO table and opens AddressDetailActivity
 * with a row's address list when that row is tapped. The DAO is fetched in onCreate, and the list
 * view and adapter are built in onCreateView. Each onResume queries the table again, highest id
 * first, gives the result to the adapter and shows the empty placeholder only when there are no
 * rows. The click handler reads from the listUnsign field, so that field must stay the same list
 * the adapter is showing.
 */
package com.branolio.inquiryexpress.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.greendao.gen.DaoSession;
import com.greendao.gen.RDDatabaseLoader;
import com.greendao.gen.UnsignBeanDao;
import com.branolio.inquiryexpress.R;
import com.branolio.inquiryexpress.activitys.AddressDetailActivity;
import com.branolio.inquiryexpress.adapter.UnsignAdapter;
import com.branolio.inquiryexpress.bean.AddressBean;
import com.branolio.inquiryexpress.bean.UnsignBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 未签收Fragment
 */
public class UnsignFragment extends Fragment {

    private View view;
    private RecyclerView rv_unsign;
    private RelativeLayout rl_unsign_empty;
    private UnsignAdapter adapter;
    private DaoSession daoSession;
    private UnsignBeanDao unsignBeanDao;
    /**
     * Starts empty so the adapter built in onCreateView has a list before the first onResume;
     * onResume then replaces this reference with each new query result.
     */
    private List<UnsignBean> listUnsign = new ArrayList<>();
    private List<AddressBean> listAddress;

    public static UnsignFragment newInstance() {
        return new UnsignFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so the DAO exists before onResume runs its query.
        daoSession = RDDatabaseLoader.getDaoSession();
        unsignBeanDao = daoSession.getUnsignBeanDao();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_unsign, container, false);
        rv_unsign = view.findViewById(R.id.rv_unsign);
        rl_unsign_empty = view.findViewById(R.id.rl_unsign_empty);
        rv_unsign.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnsignAdapter(R.layout.info_item, listUnsign);
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the field that onResume last reassigned and passed to the adapter, so
                // position indexes the same rows that are on screen.
                listAddress = listUnsign.get(position).getAddressList();
                Intent intent = new Intent(getActivity(), AddressDetailActivity.class);
                // The list is passed as a Serializable extra, so the cast throws
                // ClassCastException if the list returned by getAddressList does not implement
                // Serializable.
                intent.putExtra("address", (Serializable) listAddress);
                startActivity(intent);
            }
        });
        rv_unsign.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询数据库中未签收数据
        listUnsign = unsignBeanDao.queryBuilder().orderDesc(UnsignBeanDao.Properties.Id).list();
        if (listUnsign.isEmpty()) {
            rl_unsign_empty.setVisibility(View.VISIBLE);
            // The empty result is still passed to the adapter, so rows from an earlier query are
            // not left on screen behind the placeholder.
            adapter.setNewData(listUnsign);
        } else {
            rl_unsign_empty.setVisibility(View.GONE);
            adapter.setNewData(listUnsign);
            adapter.notifyDataSetChanged();
        }
    }
}
