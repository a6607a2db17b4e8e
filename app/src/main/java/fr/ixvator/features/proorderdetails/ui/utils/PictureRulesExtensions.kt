/*
 * Picks an image size rule from the screen density and puts it on an image URL as the "rule" query
 * parameter.
 */
package fr.ixvator.features.proorderdetails.ui.utils

import android.net.Uri
import fr.ixvator.common.android.utils.ImageDensity

const val IMAGE_RULE_KEY = "rule"
const val PICTURE_RULE_X1 = "classified-80x80-webp"
const val PICTURE_RULE_X2 = "classified-180x144-webp"

const val PROFILE_PICTURE_RULE_X1 = "pp-medium"
const val PROFILE_PICTURE_RULE_X2 = "pp-large"
const val PROFILE_PICTURE_RULE_X3 = "pp-extra-large"

/**
 * HDPI and XHDPI share the small classified rule, and XXHDPI and above share the larger one.
 */
fun ImageDensity.toPictureRule(): String {
    return when (this) {
        ImageDensity.HDPI -> PICTURE_RULE_X1
        ImageDensity.XHDPI -> PICTURE_RULE_X1
        ImageDensity.XXHDPI -> PICTURE_RULE_X2
        ImageDensity.XXXHDPI -> PICTURE_RULE_X2
    }
}

/**
 * HDPI gets medium, XHDPI gets large, and XXHDPI and XXXHDPI both get extra large.
 */
fun ImageDensity.toProfilePictureRule(): String {
    return when (this) {
        ImageDensity.HDPI -> PROFILE_PICTURE_RULE_X1
        ImageDensity.XHDPI -> PROFILE_PICTURE_RULE_X2
        ImageDensity.XXHDPI -> PROFILE_PICTURE_RULE_X3
        ImageDensity.XXXHDPI -> PROFILE_PICTURE_RULE_X3
    }
}

/**
 * Any existing query is cleared first, so a?x=1 becomes a?rule=<rule>.
 */
fun String.toPictureUri(rule: String): Uri {
    return Uri.parse(this)
        .buildUpon()
        .clearQuery()
        .appendQueryParameter(IMAGE_RULE_KEY, rule)
        .build()
}
