/*
 * Form for adding a member to a home: the home id arrives as an intent extra, the member
 * permission is picked from an action sheet, and the title bar's right button validates the
 * entered name and posts it with the home id and permission. A failed check shows a tip and sends
 * nothing; a successful request shows a tip and closes the screen.
 */
package com.lannero.zddzn.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.SheetItem;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.dialog.ActionSheetDialog;
import com.lannero.zddzn.enums.SheetItemColorEnum;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.SPHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加成员
 */
public class MemberAddActivity extends BaseActivity {


    @BindView(R.id.et_member_name)
    EditText etMemberName;
    @BindView(R.id.iv_contacts)
    ImageView ivContacts;
    @BindView(R.id.tv_permission_name)
    TextView tvPermissionName;
    @BindView(R.id.rl_member_permission)
    RelativeLayout rlMemberPermission;

    /**
     * 0 (the ordinary member item) by default, 1 once the admin item is picked; sent as a string.
     */
    private int permission = 0;
    /**
     * Target home from the homeId extra; it is 0 when the extra is absent and is then sent as "0".
     */
    private int homeId;


    @Override
    protected void initData() {
        setTittleText("添加成员");
        setRightText("添加");
        homeId = getIntent().getIntExtra("homeId", 0);
    }

    @Override
    public void onRightClickListener(View v) {
        // super runs first, then the checks; both checks return before any request is made.
        super.onRightClickListener(v);
        // Trimmed, so input made only of spaces counts as empty.
        final String name = etMemberName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入对方注册的手机号!");
            return;
        }
        //如果是自己
        if (name.contentEquals(SPHelper.getString("user_name", ""))) {
            // The name is compared with the stored user_name; a match is refused with a tip that
            // calls this user the home's creator.
            showTip("你是该家庭创建者,无需成为家庭成员!");
            return;
        }
        // Both numbers go out as decimal strings, for example homeId 12 with permission 1 becomes
        // "12" and "1".
        addHomeMember(name, String.valueOf(homeId), String.valueOf(permission));
    }

    private void addHomeMember(String name, String homeId, String permission) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", name);
        map.put("homeId", homeId);
        map.put("permission", permission);
        // Only the success path is handled here; getLoadingMsg supplies the text for the
        // listener's loading message.
        NetUtil.postRequest(UrlConstants.INTERNAL_URL + "add_home_user", map, new SimpleHttpRequestListener<String>(this) {
            @Override
            public void response(String resp) {
                showTip("添加成功!");
                // Closes the form after success, which returns to the previous screen.
                finish();
            }

            @Override
            public String getLoadingMsg() {
                return getString(R.string.save_data_please_wait);
            }

            @Override
            public Type getBodyType() {
                // The body is read as a plain String and its content is not inspected.
                return new TypeToken<String>() {
                }.getType();
            }


        });
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_member_add;
    }


    @OnClick({R.id.iv_contacts, R.id.rl_member_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contacts:
                break;
            case R.id.rl_member_permission:
                showPermissionDialog();
                break;
        }
    }


    /**
     * 选择成员权限
     */
    private void showPermissionDialog() {
        // Each item sets the permission field and its label together, so the label shown matches
        // the value that will be sent.
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this)
                .setTitle("请选择成员权限")
                .addSheetItem(new SheetItem("普通成员", SheetItemColorEnum.Blue, new SheetItem.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        permission = 0;
                        tvPermissionName.setText("普通成员");
                    }
                }))
                .addSheetItem(new SheetItem("管理员", SheetItemColorEnum.Blue, new SheetItem.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        permission = 1;
                        tvPermissionName.setText("管理员");
                    }
                }));
        builder.build().show();
    }


}
