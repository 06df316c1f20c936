/*
 * Shows the members of one home, an "add member" button and a two-page pager of invite QR codes.
 * initData reads the home id and name from the launching intent, points the member adapter at the
 * shared mList, builds the pager pages from QR_TYPES and then asks the server for the member list.
 * Each server reply refills mList in place. reload repeats that request. The home id is exposed
 * through getHomeId from HomeQrCodeInterface.
 */
package com.lannero.zddzn.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.adapter.MemberMangeAdapter;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeMemberListBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.fragment.home.HomeQrCodeFragment;
import com.lannero.zddzn.interfaces.HomeQrCodeInterface;
import com.lannero.zddzn.utils.NetUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭成员: 成员列表, 添加成员, 邀请扫码加入的临时和永久二维码
 */
public class MemberManageActivity extends BaseActivity implements HomeQrCodeInterface {
    /**
     * QR_TITLES and QR_TYPES are parallel arrays: page i gets title QR_TITLES[i] and a fragment
     * for QR_TYPES[i]. getCount uses only QR_TYPES.length, so both arrays must keep the same
     * length.
     */
    private static final String[] QR_TITLES = {"临时邀请", "永久邀请"};
    private static final int[] QR_TYPES = {HomeQrCodeFragment.TEMP, HomeQrCodeFragment.NEVER};

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * The adapter holds this same list instance, so the response handler clears and refills it
     * rather than assigning a new list.
     */
    private List<HomeMemberListBean> mList = new ArrayList<>();
    private MemberMangeAdapter mAdapter;
    private int mHomeId;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_member_manage;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent. The same id is posted to the server, passed to
        // MemberAddActivity and returned by getHomeId.
        mHomeId = getIntent().getIntExtra("homeId", 0);
        setTittleText(getIntent().getStringExtra("homeName"));
        setRightText("添加成员");
        mAdapter = new MemberMangeAdapter(this, mList, null);
        mRecyclerView.setAdapter(mAdapter);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible QR page is moved to the
        // resumed state.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return HomeQrCodeFragment.getInstance(QR_TYPES[position]);
            }

            @Override
            public int getCount() {
                return QR_TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return QR_TITLES[position];
            }
        });
        getMemberList();
    }

    private void getMemberList() {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        // Posts the home id to the home_user_list endpoint. The reply is parsed into a member list
        // using getBodyType.
        NetUtil.postRequest(UrlConstants.INTERNAL_URL + "home_user_list", params, new SimpleHttpRequestListener<List<HomeMemberListBean>>(this) {
            @Override
            public Type getBodyType() {
                // The anonymous TypeToken subclass keeps the generic element type, so the body is
                // parsed as List<HomeMemberListBean> rather than a raw list.
                return new TypeToken<List<HomeMemberListBean>>() {
                }.getType();
            }

            @Override
            public void response(List<HomeMemberListBean> list) {
                mList.clear();
                // A null body leaves the list empty instead of keeping the previous members.
                if (list != null) {
                    mList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRightClickListener(View v) {
        startActivity(new Intent(this, MemberAddActivity.class).putExtra("homeId", mHomeId));
    }

    @Override
    public int getHomeId() {
        return mHomeId;
    }

    /**
     * Returning true opts this screen into the base class's reload hook, and reload below simply
     * repeats the member request.
     */
    @Override
    protected boolean needReload() {
        return true;
    }

    @Override
    protected void reload() {
        getMemberList();
    }
}
