/*
 * Replacement of the vendored image picker's result item (served by no registry).
 */
package com.lannero.zddzn.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** The picture file's path. */
    public String path;
}
