/*
 * Receives the outcome RuntimePermissionUtil reads from each entry of a permission result.
 */
package app.lanmerix.android.ui.qrcode;

public interface RPResultListener {
    void onPermissionGranted();
    void onPermissionDenied();
}
