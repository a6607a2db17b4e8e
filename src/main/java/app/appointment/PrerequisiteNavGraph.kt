/*
 * Registers five screens on a navigation builder in a fixed order: Prerequisite, Appointment,
 * Confirmation, Error and ExitConfirmation. Each screen is a route name plus a content object
 * wrapped in a ComposableLambda with its own fixed key. The constructor fields are only the
 * callbacks and state those content objects need; invoke routes them, giving modifier to every
 * screen and onExitClicked to the first four.
 */
package app.appointment

import app.composables.NavDestinationRenderer
import app.navigation.handlers.ComposeDestinationLambda

class PrerequisiteNavGraph(
    @JvmField val onExitClicked: () -> Unit,
    @JvmField val onContinueClicked: () -> Unit,
    @JvmField val onQuitClicked: () -> Unit,
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val appointmentState: AppointmentState,
    @JvmField val onAppointmentClicked: () -> Unit,
    @JvmField val onAppointmentPageDisplayed: () -> Unit,
    @JvmField val onFirstNameChanged: (String) -> Unit,
    @JvmField val onLegalMentionClicked: () -> Unit,
    @JvmField val onNameChanged: (String) -> Unit,
    @JvmField val onMailChanged: (String) -> Unit,
    @JvmField val onPhoneChanged: (String) -> Unit,
    @JvmField val exitReason: EligibilityResult,
    @JvmField val onBackClicked: () -> Unit,
    @JvmField val onExitReasonSelected: (String) -> Unit,
    @JvmField val onValidateAndQuitClicked: () -> Unit
) : (F4.C) -> Unit {

    override fun invoke(navGraphBuilder: F4.C) {
        val prerequisite = ComposeDestinationLambda(onExitClicked, onContinueClicked, onQuitClicked, modifier)
        // Every registration passes null and 254 in the same places. Each route string appears
        // once here, and each ComposableLambda gets a distinct key constant.
        lg.b.e(navGraphBuilder, "Prerequisite", null, androidx.compose.runtime.internal.ComposableLambda(prerequisite, true, -672465469), 254)
        // Only the Appointment screen receives appointmentState and the form callbacks for first
        // name, name, mail, phone and the legal mention.
        val appointment = CloseButtonContent(
            appointmentState,
            onAppointmentClicked,
            onAppointmentPageDisplayed,
            onExitClicked,
            onFirstNameChanged,
            onLegalMentionClicked,
            onNameChanged,
            onMailChanged,
            onPhoneChanged,
            modifier
        )
        lg.b.e(navGraphBuilder, "Appointment", null, androidx.compose.runtime.internal.ComposableLambda(appointment, true, 2097061215), 254)
        // Confirmation and Error share ConfirmShippingContinuation with the same callback and
        // modifier. Only the final 0 or 1 tells them apart.
        val confirmation = ConfirmShippingContinuation(onExitClicked, modifier, 0)
        lg.b.e(navGraphBuilder, "Confirmation", null, androidx.compose.runtime.internal.ComposableLambda(confirmation, true, -1624528675), 254)
        val error = ConfirmShippingContinuation(onExitClicked, modifier, 1)
        lg.b.e(navGraphBuilder, "Error", null, androidx.compose.runtime.internal.ComposableLambda(error, true, -1604916889), 254)
        // The exit-confirmation screen alone gets exitReason and the back, reason-selection and
        // validate-and-quit callbacks, and it does not get onExitClicked.
        val exitConfirmation = NavDestinationRenderer(
            exitReason,
            onBackClicked,
            onExitReasonSelected,
            onValidateAndQuitClicked,
            modifier
        )
        lg.b.e(navGraphBuilder, "ExitConfirmation", null, androidx.compose.runtime.internal.ComposableLambda(exitConfirmation, true, -1329384123), 254)
    }
}
