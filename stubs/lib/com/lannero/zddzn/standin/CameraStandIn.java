/*
 * Stand-in for the device's camera (a device; a plain stand-in): what the camera sees is the
 * picture file DCIM/camera.png of the device's storage. The tests and the start put a picture
 * there, e.g. the invite QR code that another phone shows.
 */
package com.lannero.zddzn.standin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

public class CameraStandIn {

    /** The file that holds what the camera sees. */
    public static File frameFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "camera.png");
    }

    /** What the camera sees now, or null when it sees nothing. */
    public static Bitmap takePicture() {
        return BitmapFactory.decodeFile(frameFile().getPath());
    }
}
