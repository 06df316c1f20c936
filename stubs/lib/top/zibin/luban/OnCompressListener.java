/*
 * Replacement of Luban's compress callback (Luban is served by no registry this build reaches).
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
