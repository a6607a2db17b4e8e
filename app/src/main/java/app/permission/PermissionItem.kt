/*
 * Permission result with a fixed name and status, whose request call does nothing.
 */
package app.permission

internal class PermissionItem(
    private val permission: String,
    private val status: PermissionStatus,
) : PermissionResult {
    override fun getStatus(): PermissionStatus = status

    override fun getPermissionName(): String = permission

    override fun request() {}
}
