/*
 * Layout item that carries a saved flag and the callback run on click.
 */
package app.adcard2

data class SavedAdButton(
    val onClick: () -> Unit,
    val isSaved: Boolean,
): LayoutItem
