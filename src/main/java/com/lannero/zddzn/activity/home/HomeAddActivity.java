/*
 * Creates a new home from a name the user types and an optional picture. The image picker is set
 * up for a single photo with a circular crop; the picked file is compressed with Luban, uploaded
 * to upload.php, and the path the server returns is kept in mHomeImageUrl and shown in the icon.
 * The right-hand "完成" button posts the name, that path and an empty address to add_home.php and
 * closes the screen on success. Pressing it before an upload has succeeded sends headPic as null.
 */
package com.lannero.zddzn.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.base.SimpleHttpRequestListener;
import com.lannero.zddzn.bean.local.HomeBean;
import com.lannero.zddzn.constant.UrlConstants;
import com.lannero.zddzn.imagepicker.ImagePicker;
import com.lannero.zddzn.imagepicker.bean.ImageItem;
import com.lannero.zddzn.imagepicker.ui.ImageGridActivity;
import com.lannero.zddzn.imagepicker.view.CropImageView;
import com.lannero.zddzn.utils.NetUtil;
import com.lannero.zddzn.utils.PicassoImageLoader;
import com.lannero.zddzn.utils.SPHelper;
import com.lannero.zddzn.view.CircleImageView;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class HomeAddActivity extends BaseActivity {

    @BindView(R.id.cv_home_icon)
    CircleImageView mImgHome;
    @BindView(R.id.et_home_name)
    EditText mEdHomeName;
    /**
     * Server path of the uploaded picture, relative to PUBLIC_URL since it is prefixed with it for
     * display; null until an upload succeeds.
     */
    private String mHomeImageUrl;

    @Override
    protected void initData() {
        setTittleText("创建新家庭");
        setRightText("完成");

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存

        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);//裁剪框的形状
        // Crop frame and saved image are square at four fifths of the screen width; for example a
        // 1080 px wide screen gives 1080*4/5 = 864 px.
        int cropWidth = getResources().getDisplayMetrics().widthPixels*4/5;
        imagePicker.setFocusWidth(cropWidth);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(cropWidth);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(cropWidth);      //保存文件的宽度。单位像素
        imagePicker.setOutPutY(cropWidth);      //保存文件的高度。单位像素

    }

    @Override
    public void onRightClickListener(View view) {
        super.onRightClickListener(view);
        String name = mEdHomeName.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces is rejected too.
        if(TextUtils.isEmpty(name)) {
            showTip("请输入家庭名称!");
            return;
        }
        addHome(name, mHomeImageUrl, "");
    }

    private void addHome(String name, String url, String desc) {

        Map<String, Object> params = new HashMap<>();
        params.put("nickName", name);
        params.put("headPic", url);
        params.put("address", desc);
        // The screen closes only after a response parsed as HomeBean arrives; the bean itself is
        // not used.
        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "add_home.php", params, new SimpleHttpRequestListener<HomeBean>(HomeAddActivity.this) {

            @Override
            public void response(HomeBean homeBean) {
                showTip("添加成功!");
                finish();

            }

            @Override
            public Type getBodyType() {
                return new TypeToken<HomeBean>() {
                }.getType();
            }


            @Override
            public String getLoadingMsg() {
                return getString(R.string.save_info_please_wait);
            }
        });
    }

    @OnClick({R.id.rl_home_icon})
    public void onViewClicked() {
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(new Intent(HomeAddActivity.this, ImageGridActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results such as a cancelled picker are ignored without a message; an OK result
        // with no data or another request code shows the tip.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 100) {
                // Only the first selected item is used, matching the select limit of 1.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImage(new File(images.get(0).path));

            } else {
                showTip("没有数据!");
            }
        }
    }

    private void uploadImage(File file) {

        // Luban leaves files at or below the 100 KB threshold uncompressed, and the filter keeps
        // GIFs and empty paths out of compression; onSuccess receives the resulting file either
        // way.
        Luban.with(this)
                .load(file)                                   //传入要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))        //设置压缩前过滤
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        Map<String, Object> params = new HashMap<>();
                        // uid and token fall back to empty strings when they were never stored.
                        params.put("uid", SPHelper.getString("uid", ""));
                        params.put("token", SPHelper.getString("token", ""));
                        params.put("type", "user");
                        params.put("sid", "0");
                        params.put("file", file);
                        NetUtil.postRequest(UrlConstants.PUBLIC_URL + "upload.php", params, new SimpleHttpRequestListener<String>() {

                            @Override
                            public void response(String url) {
                                // The returned path is stored before display, so a later press of
                                // the right button sends it even if the image is still loading.
                                mHomeImageUrl = url;
                                Glide.with(HomeAddActivity.this).load(UrlConstants.PUBLIC_URL + mHomeImageUrl).asBitmap()
                                .placeholder(R.drawable.home_icon_default)
                                        .into(mImgHome);

                            }

                            @Override
                            public Type getBodyType() {
                                return new TypeToken<String>() {
                                }.getType();
                            }

                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a tip; any earlier uploaded picture
                        // stays in mHomeImageUrl.
                        showTip("图片压缩失败!");
                    }
                }).launch();
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_home_add;
    }
}
