package app.ui.scaffold

import scaffold.PaneItem
/** Saves a [PaneItem] as a list of its role and content. */
object PaneListBuilder : (Any?, Any?) -> Any? {
    /**
     * The role goes first and the content second; PaneEntryFactory reads them back by those
     * indexes.
     */
    override fun invoke(scope: Any?, item: Any?): Any? {
        return  listOf(
            (item as PaneItem).role,
            (item).content
        )
    }
}
