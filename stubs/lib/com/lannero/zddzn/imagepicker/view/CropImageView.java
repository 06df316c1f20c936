/*
 * Replacement of the vendored image picker's crop view (served by no registry): only its crop box
 * shapes, which the app names.
 */
package com.lannero.zddzn.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
