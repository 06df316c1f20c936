/*
 * Shows a QR code that carries the uid and token kept in SPHelper together with a home id, plus a
 * caption naming the app. The factory stores the requested code type in the arguments. initData
 * then reads the home id from the host activity and sizes a square image at four fifths of the
 * screen width. It picks a caption name from build flags, builds the payload string and renders it
 * through generateQrCode into the bound image view. The bound views must be present before
 * initData runs.
 */
package com.lannero.zddzn.fragment.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannero.zddzn.BuildConfig;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseFragment;
import com.lannero.zddzn.interfaces.HomeQrCodeInterface;
import com.lannero.zddzn.utils.SPHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class HomeQrCodeFragment extends BaseFragment {

    /**
     * These are the two code types getInstance accepts; any other value makes initData draw
     * nothing.
     */
    public static final int TEMP = 1, NEVER = 2;
    public static final String KEY = "YOUR_KEY_HERE";
    public static final String TEMP_NAME = "temp";
    public static final String NEVER_NAME = "formal";

    @BindView(R.id.img_qr)
    ImageView mImgQr;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    private int mQrWidth;
    private int mQrHeight;
    private int mType;
    private int mHomeId;

    /**
     * Stores the type under the argument key TYPE, which initData reads back.
     */
    public static HomeQrCodeFragment getInstance(int type) {
        HomeQrCodeFragment homeQrCodeFragment = new HomeQrCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        homeQrCodeFragment.setArguments(bundle);
        return homeQrCodeFragment;
    }

    @Override
    protected void initData() {
        // The home id and the type are read only when the host implements the interface; otherwise
        // mType stays 0 and the switch below matches no case.
        if (mAct instanceof HomeQrCodeInterface) {
            //获得当前是哪一个家庭
            mHomeId = ((HomeQrCodeInterface) mAct).getHomeId();
            //获取二维码的类型
            mType = getArguments().getInt("TYPE");
        }

        // This is the side length of the square image: a 1080-pixel-wide screen gives 1080*4/5 =
        // 864 pixels per side.
        mQrWidth = mQrHeight = getResources().getDisplayMetrics().widthPixels * 4 / 5;

        // The first build flag equal to 4, checked in this order, chooses the name; if none
        // matches, the caption gets an empty name.
        String appName = "";
        if (BuildConfig.ZhiDuoDuo == 4) {
            appName = "AppOne";
        } else if (BuildConfig.ZhiDuoDuo_New == 4) {
            appName = "AppOne Plus";
        } else if (BuildConfig.Qfish == 4) {
            appName = "AppTwo";
        } else if (BuildConfig.Smart_Home == 4) {
            appName = getString(R.string.app_name);
        } else if (BuildConfig.LeiMeng == 4) {
            appName = "AppThree";
        }

        switch (mType) {
            case TEMP:
                // The payload is comma-separated: type name, the literal false, uid, token and
                // home id, e.g. temp,false,<uid>,<token>,12 for home 12; a missing preference
                // becomes an empty field.
                String content = String.format("%s,false,%s,%s,%d", TEMP_NAME, SPHelper.getString("uid", ""), SPHelper.getString("token", ""), mHomeId);
                mImgQr.setImageBitmap(generateQrCode(content));
                mTvDesc.setText(getString(R.string.home_qrcode_temp_desc, appName));
                break;
            case NEVER:
                content = String.format("%s,false,%s,%s,%d", NEVER_NAME, SPHelper.getString("uid", ""), SPHelper.getString("token", ""), mHomeId);
                mImgQr.setImageBitmap(generateQrCode(content));
                mTvDesc.setText(getString(R.string.home_qrcode_never_desc, appName));
                break;
        }
    }

    /**
     * Encodes content as a UTF-8 QR matrix of mQrWidth by mQrHeight modules and turns each module
     * into an opaque black or white pixel.
     */
    private Bitmap generateQrCode(String content) {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, mQrWidth, mQrHeight, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // This is a row-major buffer with one int per pixel: at 864 per side that is 746496
        // entries, and pixel (x, y) sits at y*864+x.
        int[] pixels = new int[mQrWidth * mQrHeight];

        // 下面这里按照二维码的算法，逐个生成二维码的图片，
        // 两个for循环是图片横列扫描的结果

        for (int y = 0; y < mQrWidth; y++) {
            for (int x = 0; x < mQrHeight; x++) {
                if (matrix.get(y, x)) {
                    pixels[y * mQrWidth + x] = 0xff000000;
                } else {
                    pixels[y * mQrWidth + x] = 0xffffffff;
                }
            }
        }

        // RGB_565 keeps no alpha, which the opaque colours above do not need.
        return Bitmap.createBitmap(pixels, mQrWidth, mQrHeight, Bitmap.Config.RGB_565);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_home_qrcode_layout;
    }
}
