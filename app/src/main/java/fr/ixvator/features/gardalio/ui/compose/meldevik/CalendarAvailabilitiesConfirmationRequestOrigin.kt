/*
 * Supplies the image, title, description and two button labels for a calendar availabilities
 * confirmation prompt, with one set per origin. Each of the two singleton origins fixes all five
 * resource IDs, so a caller reads them from the object instead of branching on the origin.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.features.gardalio.R

/**
 * Being sealed, the implementations are limited to this module and package, so a when over an
 * origin can be exhaustive without an else branch.
 */
internal sealed interface CalendarAvailabilitiesConfirmationRequestOrigin {

    /**
     * The get: targets put the resource annotations on the getters, so lint checks the IDs
     * returned by each override.
     */
    @get:DrawableRes
    val imageRes: Int
    @get:StringRes
    val titleRes: Int
    @get:StringRes
    val descriptionRes: Int
    @get:StringRes
    val confirmationButtonRes: Int
    @get:StringRes
    val abortButtonRes: Int

    data object User : CalendarAvailabilitiesConfirmationRequestOrigin {
        override val imageRes: Int = R.drawable.holidays_host_calendar_img_calendar_confirmation
        override val titleRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_action_title
        override val descriptionRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_action_detail

        override val confirmationButtonRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_button_confirm

        override val abortButtonRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_button_abort
    }

    /**
     * Differs from User in every one of the five IDs, including its own drawable.
     */
    data object Reminder : CalendarAvailabilitiesConfirmationRequestOrigin {
        override val imageRes: Int = R.drawable.holidays_host_calendar_img_calendar_confirmation_reminder
        override val titleRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_action_title_reminder
        override val descriptionRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_action_detail_reminder

        override val confirmationButtonRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_require_button

        override val abortButtonRes: Int = R.string.holidays_host_calendar_availabilities_confirmation_button_later
    }
}
