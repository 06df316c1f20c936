/*
 * Lets the user edit three server addresses (public, internal, MQTT gateway) through a shared edit
 * dialog and saves any changes to the AppInfo table when the screen is destroyed. Each row click
 * calls showUrlDialog, which builds the dialog with getUrlUpdateDialog. A confirmed, valid entry
 * updates the shown text and a pending field. onDestroy reads the pending fields, rewrites the
 * AppInfo table as a single row, starts LoginActivity in a new task and ends the process. mDialog
 * holds the one open dialog, and hideUrlDialog is the only place that clears it.
 */
package com.lannero.zddzn.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.R;
import com.lannero.zddzn.activity.user.LoginActivity;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.BaseApp;
import com.lannero.zddzn.bean.local.AppInfo;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.AlertDialogNotice;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 服务器地址设置
 */
public class ServerSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three text views show each address as the user typed it (trimmed), which can differ from
     * the pending value stored for saving.
     */
    @BindView(R.id.tv_public_url)
    public TextView mTvPublicUrl;
    @BindView(R.id.tv_internal_url)
    public TextView mTvInternalUrl;
    @BindView(R.id.tv_mqtt_url)
    public TextView mTvMqttUrl;

    /**
     * The type code picks the dialog title, the prefilled text, the validation pattern and which
     * pending field and text view an accepted entry updates.
     */
    private static final int TYPE_PUBLIC = 1;
    private static final int TYPE_INTERNAL = 2;
    private static final int TYPE_MQTTT = 3;

    /**
     * Pending addresses stay null until a valid entry is accepted; onDestroy saves only the ones
     * that are non-empty. The public and internal values carry a trailing slash, and the gateway
     * value is stored as trimmed.
     */
    private String mInternalUrl;
    private String mPublicUrl;
    private String mGateUrl;

    /**
     * Holds at most one dialog: showUrlDialog hides any previous one before assigning a new one.
     */
    private AlertDialogNotice mDialog;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_server_setting_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        setTittleText("服务器设置");
        // The initial values come from UrlConstants, not from the AppInfo rows that onDestroy
        // later rewrites.
        mTvPublicUrl.setText(UrlConstants.PUBLIC_URL);
        mTvInternalUrl.setText(UrlConstants.INTERNAL_URL);
        mTvMqttUrl.setText(UrlConstants.MQTT_URL);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.lay_public_url:
                showUrlDialog(TYPE_PUBLIC);
                break;
            case R.id.lay_internal_url:
                showUrlDialog(TYPE_INTERNAL);
                break;
            case R.id.lay_mqtt_url:
                showUrlDialog(TYPE_MQTTT);
                break;
        }
    }


    /**
     * Builds but does not show the dialog; showUrlDialog shows it. The positive button both checks
     * the input and records it into the pending fields.
     */
    private AlertDialogNotice getUrlUpdateDialog(final int type) {
        String title = "";
        switch (type) {
            case TYPE_PUBLIC:
                title = getResources().getString(R.string.api_url);
                break;
            case TYPE_INTERNAL:
                title = getString(R.string.api_url_internal);
                break;
            case TYPE_MQTTT:
                title = getString(R.string.gate_url);
        }
        // Only happens for a type outside the three constants, and showUrlDialog then skips
        // showing anything.
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        final AlertDialogNotice d = new AlertDialogNotice(this).builder(-1);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.setTitle(title);
        d.setShowEditText(true);
        d.setEditTextHint("请输入新的Url");
        d.setMaxLength(0);
        d.setClickDismiss(false);
        // Prefills the edit box with the text currently shown, so an earlier accepted edit is what
        // the user sees next time.
        switch (type) {
            case TYPE_PUBLIC:
                d.setEditText(mTvPublicUrl.getText().toString());
                break;
            case TYPE_INTERNAL:
                d.setEditText(mTvInternalUrl.getText().toString());
                break;
            case TYPE_MQTTT:
                d.setEditText(mTvMqttUrl.getText().toString());
                break;
        }
        d.setNegativeButton("取消", v -> hideUrlDialog());
        d.setPositiveButton("确定", v -> {
            String s = d.getEditContent();
            // On empty input only a tip is shown and hideUrlDialog is not called, so the dialog is
            // not closed by this code.
            if (!TextUtils.isEmpty(s)) {
                s = s.trim();
                String url = s;
                // For example, a public address typed as ".../api" is shown as typed but stored as
                // ".../api/"; an address that already ends in "/" is left as it is.
                if (!url.endsWith("/") && type != TYPE_MQTTT) {
                    url += "/";
                }
                Pattern p;
                // matches() must cover the whole input. The gateway pattern therefore needs
                // slash-free text ending in one of the listed domain suffixes. The other pattern
                // needs an http, https or ftp scheme at the start.
                if (type == TYPE_MQTTT) {
                    p = Pattern.compile("[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)", Pattern.CASE_INSENSITIVE);
                } else {
                    p = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$");
                }
                // Validation runs on the trimmed input s, not on url with the added slash.
                if (p.matcher(s).matches()) {
                    List<AppInfo> list = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll();
                    // The entry is recorded only when the AppInfo table already has rows;
                    // otherwise the dialog closes and nothing changes.
                    if (null != list && list.size() > 0) {
                        switch (type) {
                            case TYPE_PUBLIC:
                                mPublicUrl = url;
                                mTvPublicUrl.setText(s);
                                break;
                            case TYPE_INTERNAL:
                                mInternalUrl = url;
                                mTvInternalUrl.setText(s);
                                break;
                            case TYPE_MQTTT:
                                mGateUrl = url;
                                mTvMqttUrl.setText(s);
                                break;
                        }
                    }
                } else {
                    showTip(R.string.invalid_url);
                }
                // Reached for both valid and invalid input, so an invalid entry shows its tip and
                // then the dialog closes.
                hideUrlDialog();
            } else {
                showTip(R.string.empty_url);
            }
        });
        return d;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The save runs when at least one pending address was set during this screen's lifetime.
        if (!(TextUtils.isEmpty(mPublicUrl) && TextUtils.isEmpty(mInternalUrl) && TextUtils.isEmpty(mGateUrl))) {
            List<AppInfo> list = BaseApp.getApp().getDaoSession().getAppInfoDao().loadAll();
            if (null != list && list.size() > 0) {
                // The first row is taken before the delete loop and reused as id 1 after it. All rows
                // are removed, so exactly one row is inserted afterwards.
                AppInfo info = list.get(0);
                for (int i = 0; i < list.size(); i++) {
                    AppInfo localInfo = list.get(i);
                    if (null != localInfo) {
                        localInfo.delete();
                    }
                }
                // The reused row always goes back in with id 1, whatever id it had before.
                info.setId(1L);
                if (!TextUtils.isEmpty(mPublicUrl)) {
                    info.setPublicLiveUrl(mPublicUrl);
                }
                if (!TextUtils.isEmpty(mInternalUrl)) {
                    info.setInternaLivelUrl(mInternalUrl);
                }
                if (!TextUtils.isEmpty(mGateUrl)) {
                    info.setMqttLiveUrl(mGateUrl);
                    // A single gateway address is written to both the MQTT and the socket field.
                    info.setSocketLiveUrl(mGateUrl);
                }
                BaseApp.getApp().getDaoSession().getAppInfoDao().insert(info);
                Intent intent = new Intent(this, LoginActivity.class);
                // Clearing the task removes the existing activity stack so the login screen starts
                // on its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The process is terminated right after the login activity is requested, so
                // nothing after this point in the app's current process runs.
                System.exit(-1);
            }
        }
    }

    /**
     * A failure in show() is logged and the reference is dropped, so later calls do not act on a
     * dialog that never appeared.
     */
    private void showUrlDialog(int type) {
        hideUrlDialog();
        mDialog = getUrlUpdateDialog(type);
        if (null != mDialog) {
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                mDialog = null;
            }
        }
    }

    /**
     * Clears the reference even when the dialog was already dismissed, so showUrlDialog always
     * starts clean.
     */
    private void hideUrlDialog() {
        if (null != mDialog) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        mDialog = null;
    }
}
