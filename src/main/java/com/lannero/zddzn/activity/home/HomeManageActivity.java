/*
 * Lists the user's homes. initData wires the adapter to mList and fetches home_list.php, and the
 * response replaces mList's contents in place before notifying the adapter. Clicking a row opens
 * member management for that home, and the title bar's right action opens home creation.
 */
package com.lannero.zddzn.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.HomeMangeAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.bean.local.HomeListBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.utils.NetUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 家庭管理: 用户的家庭列表, 创建新家庭, 点击家庭查看成员
 */
public class HomeManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so it is refilled and never reassigned.
     */
    private List<HomeListBean> mList = new ArrayList<>();
    private HomeMangeAdapter mAdapter;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_home_manage;
    }

    @Override
    protected void initData() {
        setTittleText("家庭管理");
        setRightText("创建家庭");
        mAdapter = new HomeMangeAdapter(this, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        getHomeList();
    }

    private void getHomeList() {
        // Sends no parameters; the listener parses the body as a HomeBean.
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "home_list.php", null, new SimpleHttpRequestListener<HomeBean>(this) {
            @Override
            public Type getBodyType() {
                return new TypeToken<HomeBean>() {
                }.getType();
            }

            @Override
            public void response(HomeBean bean) {
                // Clearing first keeps repeated loads from duplicating homes; a null body or null
                // list leaves the list empty.
                mList.clear();
                if (bean != null && bean.getHomeList() != null) {
                    mList.addAll(bean.getHomeList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRightClickListener(View v) {
        startActivity(new Intent(this, HomeAddActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Row tags hold the position in mList.
        HomeListBean home = mList.get((int) v.getTag());
        startActivity(new Intent(this, MemberManageActivity.class)
                .putExtra("homeId", home.getHomeId()).putExtra("homeName", home.getHomeName()));
    }

    @Override
    protected boolean needReload() {
        // Returning true opts this screen into the base class's reload, which fetches the list
        // again.
        return true;
    }

    @Override
    protected void reload() {
        getHomeList();
    }
}
