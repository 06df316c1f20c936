/*
 * Reads a QR code from the picture returned by CameraStandIn.takePicture as soon as the page is
 * set up: decode turns the bitmap into ZXing input and tries two passes, then initData either
 * returns the text under "result" and closes, or shows a tip and stays open.
 */
package com.lannero.zddzn.activity.yingshi;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannero.zddzn.R;
import com.lannero.zddzn.base.BaseActivity;
import com.lannero.zddzn.standin.CameraStandIn;

import java.util.Collections;

/**
 * 扫描二维码: 识别相机画面中的二维码, 内容作为"result"返回. 相机由CameraStandIn代替(见其说明)
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initData() {
        setTittleText("扫一扫");
        String text = decode(CameraStandIn.takePicture());
        // With no code found no result is set, so the caller gets RESULT_CANCELED when the user
        // leaves.
        if (text == null) {
            showTip("没有识别到二维码!");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

    /**
     * 画面中二维码的内容, 没有二维码时为null
     */
    private String decode(Bitmap picture) {
        if (picture == null) return null;
        int width = picture.getWidth(), height = picture.getHeight();
        // One ARGB int per pixel, row by row with stride width; a 640x480 picture gives 307200
        // entries.
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer turns the luminance into black and white using local thresholds before
        // decoding.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(bitmap).getText();
        } catch (ReaderException e) {
            //画面只有二维码(如另一台手机的截图)时, 按纯二维码再识别一次
            try {
                return new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (ReaderException pure) {
                return null;
            }
        }
    }
}
