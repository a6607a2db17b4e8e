/*
 * Reports whether the app's own manifest requests a given permission, by reading the package's
 * requested-permissions list and comparing each entry exactly. It says nothing about whether the
 * permission has been granted.
 */
package fr.ixvator.domain.messaging.ui.actions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

public class PermissionChecker {

    public static PermissionChecker create() {
        return new PermissionChecker();
    }

    public boolean execute(Context context, String permission) {
        // When isNotEmpty rejects the name, the lookup is skipped and the result is false.
        if (MessagingExtensionsKt.isNotEmpty(permission)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_PERMISSIONS);
                String[] requestedPermissions = packageInfo.requestedPermissions;

                // The array is null when the package requests no permissions.
                if (requestedPermissions != null) {
                    for (String requestedPermission : requestedPermissions) {
                        if (requestedPermission.equals(permission)) {
                            return true;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
        }

        return false;
    }
}
