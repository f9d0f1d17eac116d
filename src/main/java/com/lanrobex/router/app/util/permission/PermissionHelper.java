package com.lanrobex.router.app.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * Asks for the permissions a PermissionInterface names (through the fragment when one is given,
 * so its onRequestPermissionsResult gets the answer) and reports the outcome to it.
 */
public class PermissionHelper {
    private final Activity mActivity;
    private final Fragment mFragment;
    private final PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, Fragment fragment, PermissionInterface permissionInterface) {
        mActivity = activity;
        mFragment = fragment;
        mPermissionInterface = permissionInterface;
    }

    /**
     * Reports success at once when every permission is held already.
     */
    public void requestPermissions() {
        String[] permissions = mPermissionInterface.getPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionUtil.hasPermission(mActivity, permission);
        }
        if (granted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else if (mFragment != null) {
            mFragment.requestPermissions(permissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            ActivityCompat.requestPermissions(mActivity, permissions, mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * Answers of other request codes are not this helper's.
     */
    public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mPermissionInterface.requestPermissionsFail();
        }
    }
}
