/*
 * Navigation options, each carrying a string value identical to its constant name.
 */
package fr.ixvator.features.obvenex

internal enum class NavigationOption(val value: String) {
    ISBN_JOURNEY_SELECTED("ISBN_JOURNEY_SELECTED"),
    ISBN_RECOGNIZED("ISBN_RECOGNIZED"),
    AUTO_DISPLAY_CAMERA("AUTO_DISPLAY_CAMERA"),
    EDIT_FROM_PREVIEW("EDIT_FROM_PREVIEW")
}
