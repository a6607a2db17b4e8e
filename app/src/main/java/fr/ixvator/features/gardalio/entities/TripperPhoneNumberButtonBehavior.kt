/*
 * Describes what a phone-number button does when pressed; being sealed, a when over it can cover
 * both variants without an else branch.
 */
package fr.ixvator.features.gardalio.entities

import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.common.android.TextResource

sealed interface TripperPhoneNumberButtonBehavior {
    val phoneNumberButtonTextResource: TextResource
    val phoneNumberButtonIcon: SparkIcon.DrawableRes

    /**
     * Pairs the button's label and icon with the phone number it targets.
     */
    data class OpenPhoneAppBehavior(
        override val phoneNumberButtonTextResource: TextResource,
        override val phoneNumberButtonIcon: SparkIcon.DrawableRes,
        val phoneNumber: String,
    ) : TripperPhoneNumberButtonBehavior

    /**
     * Carries a message text in place of a phone number.
     */
    data class ShowMessageBehavior(
        override val phoneNumberButtonTextResource: TextResource,
        override val phoneNumberButtonIcon: SparkIcon.DrawableRes,
        val messageTextResource: TextResource,
    ) : TripperPhoneNumberButtonBehavior
}
