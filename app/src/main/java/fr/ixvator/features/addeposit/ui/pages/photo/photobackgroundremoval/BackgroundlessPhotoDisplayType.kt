/*
 * Enum of background-removed photo display types, each tied to a stored long value.
 */
package fr.ixvator.features.addeposit.ui.pages.photo.photobackgroundremoval

enum class BackgroundlessPhotoDisplayType(val value: Long) {
    DEFAULT_DISPLAY_TYPE(0L),
    AB_TESTING_VARIATION_1(1L),
    AB_TESTING_VARIATION_2(2L),
    AB_TESTING_VARIATION_3(3L)
}
