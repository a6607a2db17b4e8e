/*
 * Rebuilds a PaneItem from a two-element list holding its role, then its content.
 */
package app.ui.scaffold

import scaffold.PaneItem
import scaffold.PaneRole

object PaneEntryFactory : (Any?) -> PaneItem {
    override fun invoke(roleAndContent: Any?): PaneItem {
        // A non-list argument fails this cast and throws.
        roleAndContent as List<*>
        return PaneItem(
            role = roleAndContent[0] as PaneRole,
            content = roleAndContent[1]
        )
    }
}
