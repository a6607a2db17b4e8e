package app.permission;

import java.util.List;

/**
 * Launches a permission request flow for a list of permissions.
 */
public interface PermissionLauncher {

  /** The permissions being requested. */
  List getPermissions();

  /**
   * Launches the permission request flow for the configured permissions.
   */
  void launch();
}
