/*
 * Holds the permissions to request and the activity-result launcher that asks for them. The public
 * launcher field must be set before launch(); DisposableAction kind 0 sets it back to null.
 * launch() collects every permission's name and passes them all to the launcher in a single call.
 */
package app.permission;

import app.compose.runtime.CollectionWrapper;

import fr.ixvator.common.utils.CollectionUtils;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks a permission request; the launcher must be set before {@link #launch()} is called.
 */
public final class PermissionRequest implements PermissionLauncher {

    public ActivityResultLauncher launcher;
    public final CollectionWrapper permissionsState;

    public final List requestedPermissions;

    public final List permissions;

    public PermissionRequest(final List permissions) {
        // Both fields refer to the same list given to the constructor.
        this.requestedPermissions = permissions;
        this.permissions = permissions;
        // Three state calculations are created with indexes 0, 1 and 2. Only the one for index 0
        // is kept, as permissionsState.
        this.permissionsState = f_2.e(new PermissionStateCalculation(this, 0));
        f_2.e(new PermissionStateCalculation(this, 1));
        f_2.e(new PermissionStateCalculation(this, 2));
    }

    @Override  // app.permission.PermissionLauncher
    public final void launch() {
        ActivityResultLauncher launcher = this.launcher;
        if(launcher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }

        Iterable permissions = this.permissions;
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(permissions, 10));
        Iterator iterator = permissions.iterator();
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            // Every element must be a PermissionResult, or this cast throws ClassCastException.
            // Names keep the list's order.
            result.add(((PermissionResult)obj).getPermissionName());
        }

        // The names reach the launcher as one String array, e.g. two permissions give a
        // two-element array, with null as the second argument.
        launcher.a(result.toArray(new String[0]), null);
    }

    @Override  // app.permission.PermissionLauncher
    public final List getPermissions() {
        return this.permissions;
    }
}
