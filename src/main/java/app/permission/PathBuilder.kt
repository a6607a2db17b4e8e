/*
 * Collects into one list either path drawing commands, one node per builder call in call order, or
 * fixed PermissionItem entries built from names and statuses. The list is exposed both as nodes
 * and, through an unchecked cast, as permissions.
 */
package app.permission

/**
 * List of path nodes, or of fixed permission entries when built from
 * permission names and their statuses.
 */
internal class PathNodeBuilder : PermissionLauncher {
    val nodes: ArrayList<Any>

    constructor() {
        // Path builders start with room for 32 nodes, and the list still grows past that.
        nodes = ArrayList(32)
    }

    /** Permissions without a known status are treated as granted. */
    constructor(permissionNames: List<String>, permissionStatuses: Map<String, PermissionStatus>) {
        val entries = ArrayList<Any>(permissionNames.size)
        val size = permissionNames.size
        for (i in 0 until size) {
            val permission = permissionNames[i]
            // For example, names [A, B] with statuses {A: denied} give item A as denied and item B
            // as granted, in name order.
            entries.add(PermissionItem(permission, permissionStatuses[permission] ?: GrantedResult))
        }
        nodes = entries
    }

    /**
     * Does nothing, in the same way that PermissionItem.request does nothing.
     */
    override fun launch() {}

    /**
     * Only lists built by the second constructor hold PermissionResult elements; the cast does not
     * check each element.
     */
    @Suppress("UNCHECKED_CAST")
    override val permissions: List<PermissionResult>
        get() = nodes as List<PermissionResult>

    fun close() {
        nodes.add(l1.j_2)
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(l1.s_2(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun horizontalLineToRelative(dx: Float) {
        nodes.add(l1.t_2(dx))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(l1.m_2(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        nodes.add(l1.u_2(dx, dy))
    }

    fun moveTo(x: Float, y: Float) {
        nodes.add(l1.n_2(x, y))
    }

    fun verticalLineToRelative(dy: Float) {
        nodes.add(l1.z_2(dy))
    }
}
