/*
 * Layout item that holds a single non-null subtitle string.
 */
package app.adcard2

data class Subtitle(
    val value: String
) : LayoutItem
