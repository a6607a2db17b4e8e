/*
 * Pairs an id with an optional RectUtils, which any field class here can fill.
 */
package app.talvivia

import app.ui4.RectUtils

data class TalviViaField(
    val id: String,
    val field: RectUtils?
)
