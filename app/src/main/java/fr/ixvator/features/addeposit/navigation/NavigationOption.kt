/*
 * Four navigation option constants, with the first two grouped under the ISBN comment.
 */
package fr.ixvator.features.addeposit.navigation

enum class NavigationOption {
    // ISBN
    ISBN_JOURNEY_SELECTED,
    ISBN_RECOGNIZED,

    AUTO_DISPLAY_CAMERA,

    EDIT_FROM_PREVIEW
}
