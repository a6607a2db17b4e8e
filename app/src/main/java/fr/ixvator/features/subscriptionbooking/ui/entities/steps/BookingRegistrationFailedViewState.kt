/*
 * String resource ids for the failed-registration step: message start and end, contact form URL
 * resource, and titles for two buttons.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRegistrationFailedViewState(
    @StringRes val messageStart: Int,
    @StringRes val messageEnd: Int,
    @StringRes val contactFormUrl: Int,
    @StringRes val mainScreenButtonTitle: Int,
    @StringRes val contactFormButtonTitle: Int
) : Parcelable
