package fr.ixvator.features.obvenex

/**
 * Each option carries a string value kept apart from its constant name.
 */
internal enum class NavigationOption(val value: String) {
    ISBN_JOURNEY_SELECTED("ISBN_JOURNEY_SELECTED"),
    ISBN_RECOGNIZED("ISBN_JOURNEY_SELECTED"),
    AUTO_DISPLAY_CAMERA("ISBN_JOURNEY_SELECTED"),
    EDIT_FROM_PREVIEW("ISBN_JOURNEY_SELECTED")
}
