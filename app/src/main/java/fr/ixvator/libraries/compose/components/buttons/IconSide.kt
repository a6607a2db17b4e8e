/*
 * Lists which side of a button's label its icon goes on.
 */
package fr.ixvator.libraries.compose.components.buttons

enum class IconSide {
    START,
    END
}
