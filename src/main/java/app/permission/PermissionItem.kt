package app.permission

internal class PermissionItem(
    override val permission: String,
    override val status: PermissionStatus,
) : PermissionResult {
    /**
     * Requesting does nothing, and the status stays as given at construction.
     */
    override fun request() {}
}
