/*
 * Turns a stored long back into a display type, giving null without consent or for a value no
 * entry has.
 */
@file:JvmName("BackgroundlessPhotoDisplayTypeKt")

package fr.ixvator.features.addeposit.ui.pages.photo.photobackgroundremoval

fun getBackgroundlessPhotoDisplayType(displayValue: Long, isUserConsentingForLbcUXPurpose: Boolean) =
    if (isUserConsentingForLbcUXPurpose) {
        // For example, 2 gives AB_TESTING_VARIATION_2 and 5 gives null.
        BackgroundlessPhotoDisplayType.entries.associateBy { it.value }[displayValue]
    } else null

fun BackgroundlessPhotoDisplayType?.getValue() = this?.value
