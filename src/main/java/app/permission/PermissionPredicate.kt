package app.permission

/**
 * Derived checks over the permissions of a [PermissionGroup]:
 *
 * • kind 0     → the permissions that are not granted
 * • kind 1     → whether all permissions are granted or none is revoked
 * • other kind → whether a rationale should be shown
 */
internal class PermissionPredicate(
    private val group: PermissionGroup,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> group.permissions.filter { it.status != GrantedResult }

            // An empty permission list makes this true. In the else branch it makes the result
            // false, since any() fails.
            1 -> group.permissions.all { We.H4_2.h(it.status) } ||
                group.revokedPermissions.value.isEmpty()

            else -> group.permissions.any { We.H4_2.f(it.status) } &&
                group.permissions.none { !We.H4_2.h(it.status) && !We.H4_2.f(it.status) }
        }
}
