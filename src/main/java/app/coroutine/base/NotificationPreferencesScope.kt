/*
 * Describes one group of notification settings: a key, a label, optional texts, an optional Item2
 * list and an optional global toggle flag. Equality stays data-class generated, while hashCode and
 * toString are written by hand.
 */
package app.coroutine.base

data class NotificationPreferencesScope(
    val key: String,
    val label: String,
    val description: String?,
    val globalToggleLabel: String?,
    val items: List<Item2>?,
    val globalToggleEnabled: Boolean?,
) {

    // Hashes and prints globalToggleEnabled before items, unlike the constructor order.
    override fun hashCode(): Int {
        // Covers the same six fields the generated equals compares, so equal scopes always hash
        // equally.
        var result = key.hashCode()
        result = result * 31 + label.hashCode()
        // Each null optional field contributes 0 before the next multiply by 31.
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (globalToggleLabel?.hashCode() ?: 0)
        result = result * 31 + (globalToggleEnabled?.hashCode() ?: 0)
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NotificationPreferencesScope(key=$key, label=$label, description=$description, " +
            "globalToggleLabel=$globalToggleLabel, globalToggleEnabled=$globalToggleEnabled, items=$items)"
}
