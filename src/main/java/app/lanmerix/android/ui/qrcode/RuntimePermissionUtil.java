/*
 * Static wrappers over ActivityCompat for Android runtime permissions. They check whether a
 * permission is held, request one or several permissions, and turn the grant results delivered
 * back to the activity into calls on an RPResultListener.
 */
package app.lanmerix.android.ui.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class RuntimePermissionUtil {

    /**
     * Private so that no instance is made; every member is static.
     */
    private RuntimePermissionUtil() {
        super();
    }

    /**
     * Calls the listener once per entry in grantResults. For example, {PERMISSION_GRANTED,
     * PERMISSION_DENIED} fires onPermissionGranted and then onPermissionDenied, while an empty
     * array, as Android delivers for a cancelled request, fires neither.
     */
    public static void onRequestPermissionsResult(int[] grantResults, RPResultListener rpResultListener) {
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    rpResultListener.onPermissionGranted();
                } else {
                    rpResultListener.onPermissionDenied();
                }
            }
        }
    }

    /**
     * The requestCode comes back with the results in the activity's onRequestPermissionsResult,
     * where it tells which request they belong to.
     */
    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                permissions,
                requestCode);
    }

    /**
     * Wraps the single permission in a one-element array.
     */
    public static void requestPermission(Activity activity, String permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{permissions},
                requestCode);
    }

    /**
     * Returns true only when the permission is currently granted to the given context.
     */
    public static boolean checkPermissonGranted(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

}
