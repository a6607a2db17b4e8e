/*
 * Pairs a decoration with an intent; DEFAULT uses Basic and Main.
 */
package app.badge

internal data class BadgeStyle(val decoration: Decoration, val intent: Intent) {

    companion object {
        val DEFAULT = BadgeStyle(Decoration.Basic, Intent.Main)
    }
}
