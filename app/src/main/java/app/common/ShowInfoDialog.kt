/*
 * Component holding a dialog message and an optional, nullable title.
 */
package app.common

data class ShowInfoDialog(
    val title: String?,
    val message: String
) : BaseComponent()
