/*
 * Named group of integration actions with a completed flag; equals stays generated while hashCode
 * and toString are overridden.
 */
package app.chat2

data class Integration (
    val name: String,
    val actions: ArrayList<IntegrationAction>,
    val completed: Boolean
) {
    // Hashed and printed in completed, actions, name order.
    override fun hashCode(): Int {
        // Every field equals compares feeds the hash, so equal integrations hash equally.
        var result = completed.hashCode()
        result = result * 31 + actions.hashCode()
        return result * 31 + name.hashCode()
    }

    override fun toString() = "Integration(completed=$completed, actions=$actions, name=$name)"
}
