/*
 * Checks StartActivity's storage and contacts permission requests, and how its answers to
 * BaseActivity's two request codes decide whether it finishes. Each test builds a fresh
 * StartActivity and calls onRequestPermissionsResult by hand. The grant arrays are in the same
 * order as the requested permissions. A single denial finishes the activity with a toast, while
 * full grants or empty arrays leave it running.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.adsplashexit.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * ASKED is in the exact order in which the start request names its permissions, and the first
     * test compares that order.
     */
    private static final String[] ASKED = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * setup() runs the activity through create and resume, so the start request has already been
     * made when each test begins.
     */
    private final StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

    @Test
    public void theStartScreenAsksForStorageAndContacts() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(BaseActivity.REQ_CODE_STORAGE_PERMISSION, request.requestCode);
        assertEquals(Arrays.asList(ASKED), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void aDeniedPermissionToastsAndFinishes() {
        // Only the third answer is a denial, which shows that one denial among grants is enough to
        // finish.
        activity.onRequestPermissionsResult(BaseActivity.REQ_CODE_STORAGE_PERMISSION, ASKED, new int[]{GRANTED, GRANTED, DENIED});
        assertTrue(activity.isFinishing());
        // Only the start of the toast text is checked, so the text after this sentence may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage Permissions."));
    }

    @Test
    public void allGrantedGoesOn() {
        activity.onRequestPermissionsResult(BaseActivity.REQ_CODE_STORAGE_PERMISSION, ASKED, new int[]{GRANTED, GRANTED, GRANTED});
        // An interrupted request gives empty arrays: every permission counts as granted.
        activity.onRequestPermissionsResult(BaseActivity.REQ_CODE_STORAGE_PERMISSION, new String[0], new int[0]);
        // Neither the full grant nor the empty answer finishes the activity or shows a toast.
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theStorageOnlyRequestChecksItsOwnAnswer() {
        // The second request is made on demand, and its answers come back with the permissions
        // that the request itself named.
        activity.checkMultiplePermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(BaseActivity.REQ_CODE_MULTIPLE_PERMISSION, request.requestCode);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{GRANTED, GRANTED});
        assertFalse(activity.isFinishing());
        // A denial under this code finishes the activity as well, even after an earlier full grant
        // on the same activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{GRANTED, DENIED});
        assertTrue(activity.isFinishing());
    }
}
