/*
 * Turns each state of the booking-refusal view model into the screen's UI model: a loading marker,
 * a modal for the current step, the home screen or an error. The flow is split by reason and step,
 * and each modal branch picks its own icon, title, description, two call-to-action labels and a
 * custom container state. States that carry an isLoading flag map to Loading while it is true and
 * to their success modal only once it is false, so the view model must fill the other fields
 * before clearing the flag. The obvaTor section is taken from the state when present, otherwise
 * NotApplicable.
 */
package fr.ixvator.features.lorlanix.models

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel
import java.time.format.DateTimeFormatter

/**
 * The suppression covers the branch count of the single when over every State variant.
 */
@Suppress("CyclomaticComplexMethod")
fun BookingHostRefusalViewModel.State.toUI(): BookingHostRefusalUI {
    // The when is used as an expression with no else branch, so adding a State subtype stops this
    // from compiling until it gets its own branch.
    return when (this) {
        is BookingHostRefusalViewModel.State.Reason1.Step1 -> {
            // While the refusal is in flight, only the loading marker is shown and the dates are
            // not read, so they may still be null here.
            if (isLoading) {
                BookingHostRefusalUI.Loading
            } else {
                // Day as two digits and full month name in the default locale, e.g. 05 March under
                // an English locale.
                val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM")
                // checkNotNull throws IllegalStateException with this message if the state has
                // finished loading without a start date, rather than showing an empty date in the
                // description.
                val formattedStartDate = checkNotNull(startDate?.format(dateTimeFormatter)) {
                    "startDate must not be null in Reason1.Step1 if isLoading is false"
                }

                // Same rule for the end date; both formatted dates fill the two placeholders of
                // the reason1 description, start first.
                val formattedEndDate = checkNotNull(endDate?.format(dateTimeFormatter)) {
                    "endDate must not be null in Reason1.Step1 if isLoading is false"
                }

                // Reason1 success offers two actions and uses the Reason1RefuseSuccess container;
                // a null obvaTorUI in the state falls back to NotApplicable.
                BookingHostRefusalUI.ModalState(
                    modalIconRes = R.drawable.lorlanix_ic_calendar_not_available,
                    modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_title),
                    modalDescription = TextResource.fromStringId(
                        R.string.lorlanix_bookingrefusal_refuse_success_description_reason1,
                        formattedStartDate,
                        formattedEndDate
                    ),
                    ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_main_title_reason1),
                    ctaSecondaryTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_secondary_title_reason1),
                    customContainerState = BookingHostRefusalUI.CustomContainerState.Reason1RefuseSuccess,
                    obvaTorUI = obvaTorUI ?: ObvaTorUI.NotApplicable
                )
            }
        }

        // This state has no loading flag and no data, so it always maps to the same modal with no
        // description and no obvaTor section.
        BookingHostRefusalViewModel.State.Reason1.Step2 ->
            BookingHostRefusalUI.ModalState(
                modalIconRes = R.drawable.lorlanix_ic_calendar_period_disabled,
                modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_disabling_period_success_title),
                modalDescription = null,
                ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_disabling_period_success_cta_main_title),
                ctaSecondaryTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_disabling_period_success_cta_secondary_title),
                customContainerState = BookingHostRefusalUI.CustomContainerState.Reason1DisablePeriodSuccess,
                obvaTorUI = ObvaTorUI.NotApplicable
            )

        is BookingHostRefusalViewModel.State.Reason2.Step1 -> {
            // Reason2 follows the same loading-then-success pattern as Reason1 but needs no dates.
            if (isLoading) {
                BookingHostRefusalUI.Loading
            } else {
                // The secondary action here is the acceptance-rate FAQ label, which other branches
                // reuse.
                BookingHostRefusalUI.ModalState(
                    modalIconRes = R.drawable.lorlanix_ic_calendar_not_available,
                    modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_title),
                    modalDescription = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_description_reason2),
                    ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_main_title_reason2),
                    ctaSecondaryTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_acceptance_rate_faq),
                    customContainerState = BookingHostRefusalUI.CustomContainerState.Reason2RefuseSuccess,
                    obvaTorUI = obvaTorUI ?: ObvaTorUI.NotApplicable
                )
            }
        }

        // A confirmation step rather than a result, so there is no icon and obvaTor is always
        // NotApplicable; its secondary label string is shared with Reason5.Step1.
        BookingHostRefusalViewModel.State.Reason3.Step1 ->
            BookingHostRefusalUI.ModalState(
                modalIconRes = null,
                modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_reason3_step1_title),
                modalDescription = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_reason3_step1_description),
                ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_reason3_step1_cta_main_title),
                ctaSecondaryTitle = TextResource.fromStringId(R.string.bookinghostmanagement_bookingrefusal_reason3_and_5_step1_cta_secondary_title),
                customContainerState = BookingHostRefusalUI.CustomContainerState.Reason3Confirmation,
                obvaTorUI = ObvaTorUI.NotApplicable
            )

        is BookingHostRefusalViewModel.State.Reason3.Step2 -> {
            // The refusal for reason 3 happens only at this second step, after the confirmation
            // modal above.
            if (isLoading) {
                BookingHostRefusalUI.Loading
            } else {
                // The FAQ label is the only action here, as the main one, and the secondary action
                // is null.
                BookingHostRefusalUI.ModalState(
                    modalIconRes = R.drawable.lorlanix_ic_calendar_not_available,
                    modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_title),
                    modalDescription = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_description_reason3),
                    ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_acceptance_rate_faq),
                    ctaSecondaryTitle = null,
                    customContainerState = BookingHostRefusalUI.CustomContainerState.Reason3RefuseSuccess,
                    obvaTorUI = obvaTorUI ?: ObvaTorUI.NotApplicable
                )
            }
        }

        is BookingHostRefusalViewModel.State.Reason4.Step1 -> {
            // Reason4 has a single step, so loading and success both map from Step1.
            if (isLoading) {
                BookingHostRefusalUI.Loading
            } else {
                // Same layout as Reason2 success, with its own description, main label and
                // container state.
                BookingHostRefusalUI.ModalState(
                    modalIconRes = R.drawable.lorlanix_ic_calendar_not_available,
                    modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_title),
                    modalDescription = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_description_reason4),
                    ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_main_title_reason4),
                    ctaSecondaryTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_acceptance_rate_faq),
                    customContainerState = BookingHostRefusalUI.CustomContainerState.Reason4RefuseSuccess,
                    obvaTorUI = obvaTorUI ?: ObvaTorUI.NotApplicable
                )
            }
        }

        // A confirmation step like Reason3.Step1, but with neither icon nor description.
        BookingHostRefusalViewModel.State.Reason5.Step1 ->
            BookingHostRefusalUI.ModalState(
                modalIconRes = null,
                modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_reason5_step1_title),
                modalDescription = null,
                ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_reason5_step1_cta_main_title),
                ctaSecondaryTitle = TextResource.fromStringId(R.string.bookinghostmanagement_bookingrefusal_reason3_and_5_step1_cta_secondary_title),
                customContainerState = BookingHostRefusalUI.CustomContainerState.Reason5Confirmation,
                obvaTorUI = ObvaTorUI.NotApplicable
            )

        is BookingHostRefusalViewModel.State.Reason5.Step2 -> {
            // As with reason 3, the refusal result comes at the second step, after confirmation.
            if (isLoading) {
                BookingHostRefusalUI.Loading
            } else {
                // Mirrors Reason3 success: the FAQ label is the main action and there is no
                // secondary action.
                BookingHostRefusalUI.ModalState(
                    modalIconRes = R.drawable.lorlanix_ic_calendar_not_available,
                    modalTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_title),
                    modalDescription = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_description_reason5),
                    ctaMainTitle = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_refuse_success_cta_acceptance_rate_faq),
                    ctaSecondaryTitle = null,
                    customContainerState = BookingHostRefusalUI.CustomContainerState.Reason5RefuseSuccess,
                    obvaTorUI = obvaTorUI ?: ObvaTorUI.NotApplicable
                )
            }
        }
        // Home carries no data and maps one-to-one.
        BookingHostRefusalViewModel.State.Home -> BookingHostRefusalUI.Home
        // Errors
        BookingHostRefusalViewModel.State.Error.BookingAlreadyRefused ->
            BookingHostRefusalUI.Error(
                title = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_error_already_refused)
            )

        // Any error other than an already-refused booking falls into this generic message.
        BookingHostRefusalViewModel.State.Error.Unknown ->
            BookingHostRefusalUI.Error(
                title = TextResource.fromStringId(R.string.lorlanix_bookingrefusal_error_unknown)
            )
    }
}
