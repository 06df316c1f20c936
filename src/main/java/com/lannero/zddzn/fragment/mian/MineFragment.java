/*
 * Shows the user's profile header and a six-row menu, starts the screen for each tapped row, and
 * joins the user to a home from scanned QR data. initData builds the menu and header name from
 * SPHelper values. refreshPage and refresh load the avatar from the default drawable or, through
 * Glide, from the stored picture path. Row index 1 has no intent and opens a confirmation dialog
 * whose positive button posts a trial request. Scan results that arrive with request code 3 are
 * split into five fields and routed to a formal-member or a temporary-member request, and each
 * success is reported through one reused tip dialog.
 */
package com.lannero.zddzn.fragment.mian;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.helper.OtherActivity;
import com.lannero.zddzn.activity.helper.WebActivity;
import com.lannero.zddzn.activity.home.HomeManageActivity;
import com.lannero.zddzn.activity.home.HomeSettingActivity;
import com.lannero.zddzn.activity.user.DeviceManageAndConfigActivity;
import com.lannero.zddzn.activity.user.PersonalActivity;
import com.lannero.zddzn.adapter.MineAdapter;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.MineBean;
import com.lannero.zddzn.bean.local.RefreshBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.AlertDialogNotice;
import com.lannero.zddzn.interfaces.MainCallback;
import com.lannero.zddzn.interfaces.RefreshInterface;
import com.lannero.zddzn.utils.LogUtil;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.utils.UsefullUtill;
import com.lannero.zddzn.view.CircleImageView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements RefreshInterface, View.OnClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.cv_home_icon)
    CircleImageView mImgHome;

    @BindView(R.id.mehead_nick)
    TextView mUserName;

    @BindView(R.id.lay_user_header)
    LinearLayout mLayHeader;

    /**
     * Menu rows in display order; onClick indexes into this list by the tapped row's position, and
     * position 1 is the trial row.
     */
    private List<MineBean> mList;
    private MineAdapter mAdapter;
    /**
     * Created on first use by showTipDialog and reused for every later message; only its text
     * changes.
     */
    private AlertDialogNotice mTipDialog;
    /**
     * Created on the first tap of the trial row and reused after that; both of its buttons dismiss
     * it.
     */
    private AlertDialogNotice mTryDialog;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // Row order matters: onClick maps the tag on a tapped row to an index here and treats
        // index 1 specially, so inserting a row before it would shift that behaviour.
        mList.add(new MineBean("设备管理和配置",new Intent(mAct, DeviceManageAndConfigActivity.class),false));
        // Null intent, so this row never starts an activity; onClick shows the trial dialog for
        // position 1 instead.
        mList.add(new MineBean("新用户申请试用",null,false));
        mList.add(new MineBean("家庭管理",new Intent(mAct,HomeManageActivity.class),false));
        mList.add(new MineBean("帮助中心",new Intent(mAct,WebActivity.class)
                .putExtra("url","http://help.example:8083/#/docview").putExtra("title","帮助中心"),false));
        mList.add(new MineBean("第三方服务",new Intent(mAct,OtherActivity.class),false));
        mList.add(new MineBean("设置",new Intent(mAct,HomeSettingActivity.class),false));
        mRecyclerView.setHasFixedSize(true);
        // The fragment is passed to the adapter as a listener; onClick expects row views with id
        // lay_item that carry their Integer position as a tag.
        mAdapter = new MineAdapter(mAct, mList, null, this);
        mRecyclerView.setAdapter(mAdapter);
        // Defaults to true, so when no flag is stored the account user name is shown rather than
        // the other stored nickname.
        boolean isPhoneRegister = SPHelper.getBoolean("phone_register", true);
        if(isPhoneRegister){
            mUserName.setText(SPHelper.getString("user_name", ""));
        }else{
            mUserName.setText(SPHelper.getString("wx_nickname",""));
        }
        mLayHeader.setOnClickListener(this);
    }

    @Override
    protected void lazyLoadFirstVisible() {
        // Avatar loading waits until the page first becomes visible.
        super.lazyLoadFirstVisible();
        refreshPage();
    }

    private void refreshPage(){
        // Returns early before binding or after unbind, when the views are null, and after the
        // fragment is detached, when getContext returns null.
        if(mImgHome == null)return;
        if(getContext() == null )return;
        mAct.hideLoading();
        String userPicture = SPHelper.getString("user_picture", "");
        // An empty or missing picture path falls back to the bundled default icon; otherwise the
        // stored path is appended to PUBLIC_URL, so a stored path of a/b.png loads PUBLIC_URL
        // followed by a/b.png.
        if(TextUtils.isEmpty(userPicture)){
            mImgHome.setImageResource(R.drawable.home_icon_default);
        }else{
            Glide.with(mAct).load(UrlConstants.PUBLIC_URL + userPicture).asBitmap().into(mImgHome);
        }
    }

    @Override
    public void refresh() {
        // Does nothing while the page is not visible.
        if(!mIsVisible)return;
        mAct.hideLoading();
        String userPicture = SPHelper.getString("user_picture", "");
        if(TextUtils.isEmpty(userPicture)){
            mImgHome.setImageResource(R.drawable.home_icon_default);
        }else{
            Glide.with(mAct).load(UrlConstants.PUBLIC_URL + userPicture).into(mImgHome);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and of the successful ones only request code 3 is
        // handled.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                //扫描二维码后获得的数据
                case 3:
                    String result = data.getStringExtra("result");
                    if(TextUtils.isEmpty(result)){
                        mAct.showTip("没有发现可用数据!");
                        return;
                    }
                    LogUtil.d("添加家庭成员扫码后的数据已获取");
                    LogUtil.d("添加家庭成员扫码解密后数据已获取");
                    String[] strings = null;
                    if(!TextUtils.isEmpty(result)){
                        strings = result.split(",");
                    }
                    String type = null;
                    String isEncrypt = null;
                    String uid = null;
                    String token = null;
                    String homeId = null;
                    // The expected format is five comma-separated fields in the order type,
                    // isEncrypt, uid, token, homeId, for example formal,false,u1,t1,h1; any other
                    // count leaves all five null, and the check below rejects the scan.
                    if(strings != null && strings.length == 5){
                        type = strings[0];
                        isEncrypt = strings[1];
                        uid = strings[2];
                        token = strings[3];
                        homeId = strings[4];
                    }
                    // Any empty field, including all fields left null by a wrong field count,
                    // aborts with an error tip.
                    if(TextUtils.isEmpty(uid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(isEncrypt)){
                        mAct.showTip("扫描到非法数据,家庭成员添加失败!");
                        return;
                    }
                    //如果加秘了
                    if("true".contentEquals(isEncrypt)){
                        LogUtil.d("数据已经加密!");
                        uid = UsefullUtill.DecryptByAes(uid,"AES_KEY_PLACEHOLDER");
                    }
                    // 添加为正式使用用户
                    if("formal".contentEquals(type)){
                        addHomeMember(uid,token,homeId);
                    }else if("temp".contentEquals(type)) {
                        // 从家里添加为体验用户
                        addTryHomeMember(uid,token,homeId);
                    }
                    break;

            }
        }
    }

    /**
     * Posts the current user's name, the scanned homeId and permission 0 to add_home_user, while
     * the scanned uid and token are supplied separately through getPreloadParams.
     */
    private void addHomeMember(String uid,String token,String homeId) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", SPHelper.getString("user_name", ""));
        params.put("homeId", homeId);
        params.put("permission", "0");
        NetUtil.postRequest(UrlConstants.INTERNAL_URL + "add_home_user", params, new SimpleHttpRequestListener<String>(mAct) {

            @Override
            public Type getBodyType() {
                return new TypeToken<String>() {
                }.getType();
            }

            @Override
            public Map<String, String> getPreloadParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", token);
                return params;
            }

            @Override
            public String getLoadingMsg() {
                return mAct.getString(R.string.user_add_please_wait);
            }

            @Override
            public void response(String result) {
                showTipDialog("恭喜您,成为该家庭成员!");
                BaseApp.getApp().setIsFromBack(true);
                SPHelper.remove("screen_off_time");
            }

        });
    }

    /**
     * Same shape as addHomeMember, but it posts to the experiencer endpoint under PERSON_URL, adds
     * the s parameter and sends no permission field.
     */
    private void addTryHomeMember(String uid,String token,String homeId) {
        Map<String, String> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("userName", SPHelper.getString("user_name", ""));
        params.put("s", "PERSON_SECRET_PLACEHOLDER");
        NetUtil.postRequest(UrlConstants.PERSON_URL + "api/experiencer/addByHome", params, new SimpleHttpRequestListener<String>(mAct) {

            @Override
            public void response(String result) {
                showTipDialog("恭喜您,现在可以体验该家庭30分钟!");
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<String>() {
                }.getType();
            }

            @Override
            public Map<String, String> getPreloadParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", token);
                return params;
            }

            @Override
            public String getLoadingMsg() {
                return mAct.getString(R.string.user_add_please_wait);
            }
        });
    }

    /**
     * Requests trial access for the current user alone: no homeId is sent, and no uid or token
     * preload parameters are given.
     */
    private void addTryUser() {
        Map<String, String> params = new HashMap<>();
        params.put("userName",  SPHelper.getString("user_name", null));
        params.put("s", "PERSON_SECRET_PLACEHOLDER");
        NetUtil.postRequest(UrlConstants.PERSON_URL + "api/experiencer/add", params, new SimpleHttpRequestListener<String>(mAct,true,true,false) {

            @Override
            public void response(String result) {
                // Switches the host activity into trial mode only if it implements MainCallback;
                // otherwise only the tip dialog appears.
                if(mAct instanceof MainCallback){
                    ((MainCallback) mAct).switchTryMode(true);
                }
                showTipDialog(getString(R.string.try_success_msg));
            }

            @Override
            public void error(int code, String msg) {
                // The base error handling runs first, and the extra handling below is skipped once
                // the views are unbound and mImgHome is null.
                super.error(code, msg);
                if(mImgHome != null){
                    // Code 400 is shown in the tip dialog as meaning the user already has a trial;
                    // for any other code the server's message is shown as a tip, but only when it
                    // is non-empty.
                    if(code == 400){
                        showTipDialog(getString(R.string.has_try_msg));
                    }else{
                        if(!TextUtils.isEmpty(msg) && mAct != null){
                            mAct.showTip(msg);
                        }
                    }
                }
            }

            @Override
            public Type getBodyType() {
                return new TypeToken<String>() {
                }.getType();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.in_opening);
            }
        });
    }

    /**
     * Builds a cancellable dialog: Cancel only dismisses it, while Open dismisses it and then
     * calls addTryUser, so the request starts after the dialog is gone.
     */
    public AlertDialogNotice getTryDialog(){
        AlertDialogNotice dialog = new AlertDialogNotice(getContext());
        dialog.builder(-1);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setMsg(getString(R.string.try_msg));
        dialog.setNegativeButton("取消",v->{
            hideTryDialog();
        });
        dialog.setPositiveButton("开通", v->{
            hideTryDialog();
            addTryUser();
        });
        return dialog;
    }

    /**
     * Unlike the trial dialog, this one cannot be closed by the back key or an outside touch, only
     * by its button.
     */
    private AlertDialogNotice getTipDialog(){
        AlertDialogNotice dialog = new AlertDialogNotice(getContext()).builder(-1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveButton("知道了",v->{
            hideTipDialog();
        });
        return dialog;
    }

    private void showTipDialog(String msg){
        if(mTipDialog == null){
            mTipDialog = getTipDialog();
        }
        // The text is replaced even when the dialog is already showing, so a newer message
        // overwrites the older one in place.
        mTipDialog.setMsg(msg);
        // show can throw when the host window is no longer valid, for example when a network
        // callback arrives after the activity is gone; the exception is logged and the message is
        // dropped.
        try {
            if(!mTipDialog.isShowing()){
                mTipDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void hideTipDialog(){
        if(mTipDialog != null && mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
    }

    private void hideTryDialog(){
        if(mTryDialog != null && mTryDialog.isShowing()){
            mTryDialog.dismiss();
        }
    }

    private void showTryDialog(){
        if(mTryDialog == null){
            mTryDialog = getTryDialog();
        }
        try {
            if(!mTryDialog.isShowing()){
                mTryDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData(RefreshBean refreshBean) {
        if(mAct != null && mAct.loading()){
            mAct.hideLoading();
        }
        refreshPage();
    }

    @Override
    protected boolean needReload() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lay_item:
                // A row must carry its position as an Integer tag; other tags are ignored, and the
                // size check skips positions past the end of the list.
                if(v.getTag() instanceof Integer){
                    int position = (int) v.getTag();
                    // 1 代表新用户申请试用
                    if(mList != null && mList.size() > position){
                        // Position 1 is the trial row and opens the confirmation dialog instead of
                        // an activity.
                        if(position == 1){
                            showTryDialog();
                        }else{
                            MineBean bean = mList.get(position);
                            // A row whose bean or intent is null does nothing.
                            if(bean != null && bean.getIntent() != null){
                                startActivity(bean.getIntent());
                            }
                        }
                    }
                }
                break;
            case R.id.lay_user_header:
                startActivity(new Intent(mAct, PersonalActivity.class));
                break;
        }
    }
}
