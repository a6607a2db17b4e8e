/*
 * Models a step's error screen as a SubscriptionBookingState, with every field defaulting to a
 * booking error resource.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import fr.ixvator.features.subscriptionbooking.R

import kotlinx.parcelize.Parcelize

/**
 * Calling StepFailureViewState() with no arguments yields the default screen; errorIllustration is
 * the only field that may be set to null.
 */
@Parcelize
data class StepFailureViewState(
    @StringRes val errorTitle: Int = R.string.product_booking_error_title,
    @StringRes val errorDescription: Int = R.string.product_booking_error_description,
    @StringRes val errorRetryButtonTitle: Int = R.string.product_booking_error_button_title,
    @DrawableRes val errorIcon: Int = R.drawable.ic_wire_exchange_alert_circle,
    val errorIllustration: Int? = R.raw.product_booking_error_illustration
) : SubscriptionBookingState(), Parcelable
