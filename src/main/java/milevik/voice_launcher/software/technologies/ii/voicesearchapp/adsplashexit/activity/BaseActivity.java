/*
 * Base activity that asks for storage permissions at runtime on API 23 and later, and in one path
 * also for contacts, and closes itself with a toast when a tracked permission comes back denied.
 * Each check method gathers the ungranted permissions through addPermission and requests them
 * under its own request code. onRequestPermissionsResult switches on that code, assumes every
 * tracked permission is granted, overwrites that with the actual results, and calls finish() if
 * any is denied. Results for other codes go to the superclass.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.facebook.ads.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.InterstitialAd;

public class BaseActivity extends Activity {
    /**
     * Each request code must differ from the others so the result callback can tell which request
     * came back. No switch case handles 122, so a result with that code falls through to the
     * superclass.
     */
    static final int REQ_CODE_CAMERA_PERMISSION = 122;
    static final int REQ_CODE_STORAGE_PERMISSION = 121;
    public static InterstitialAd mBaseInterstitialAd;
    private m interstitialAd;
    static final int REQ_CODE_MULTIPLE_PERMISSION = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Requests write and read external storage under code 123. Below API 23 it does nothing. If
     * both permissions are already granted the list stays empty and no dialog is shown.
     */
    public void checkMultiplePermissions() {

        if (Build.VERSION.SDK_INT >= 23) {
            List<String> failedPermission = new ArrayList<>();
            List<String> permissions = new ArrayList<>();
            if (!addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                failedPermission.add("Write Storage");

            if (!addPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE))
                failedPermission.add("Read Storage");

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQ_CODE_MULTIPLE_PERMISSION);
            }
        }
    }

    /**
     * Requests the same two storage permissions as checkMultiplePermissions plus READ_CONTACTS,
     * under code 121.
     */
    public void checkStoragePermissions() {

        if (Build.VERSION.SDK_INT >= 23) {
            List<String> failedPermission = new ArrayList<>();
            List<String> permissions = new ArrayList<>();
            if (!addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                failedPermission.add("Write Storage");

            if (!addPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE))
                failedPermission.add("Read Storage");

            if (!addPermission(permissions, Manifest.permission.READ_CONTACTS))
                failedPermission.add("Read Storage");

            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        REQ_CODE_STORAGE_PERMISSION);
            }
        }
    }

    /**
     * The permission is added to the list whenever it is not granted, whatever the return value.
     * The method returns false only when the permission is ungranted and no rationale is
     * suggested. For example, a permission never asked for before is added and returns false. It
     * returns true when the permission is granted, when the API is below 23, or when a rationale
     * is suggested.
     */
    public boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= 23)
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        return true;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Seeding all three permissions as granted means that any permission left out of this
        // request counts as granted, so only an actual denial closes the activity. If the dialog
        // is cancelled, the framework delivers empty arrays, and nothing is denied.
        Map<String, Integer> perms = new HashMap<>();
        switch (requestCode) {
            case REQ_CODE_STORAGE_PERMISSION: {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                // Pairs each permission with the result at the same index, relying on the
                // framework giving both arrays the same length.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        perms.get(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        // The toast is shown through the application context before finish(), so
                        // it stays on screen after the activity is gone.
                        finish();
                    }
                }
                break;
            }
            // READ_CONTACTS keeps its seeded value here because the code-123 request never
            // includes it, so only the two storage results can trigger finish().
            case REQ_CODE_MULTIPLE_PERMISSION: {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || perms.get(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Toast.makeText(getApplicationContext(), "My App cannot run without Storage Permissions.\nRelaunch My App or allow permissions in Applications Settings", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                break;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
