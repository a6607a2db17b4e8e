/*
 * Picks which holiday transaction screen to show, and wraps each screen in a full-width surface.
 * HolidaysTransactionForm animates between form states. A FormInProgress state renders the form
 * content with the contact form state and both callbacks. Any other state renders a placeholder
 * whose back action sends CloseForm through onIntent. ContactFormLayoutWidth separately checks the
 * current window width to decide whether the layout counts as mobile. It then shows the details
 * screen and turns that screen's two button clicks into ContactFormEvent values.
 */
package app.ui.compose21

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.window.core.layout.WindowSizeClass
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.FormInProgress
import fr.ixvator.features.contactform.ui.models.ContactFormState

@Composable
internal fun HolidaysTransactionForm(
    contactFormState: ContactFormState,
    holidaysTransactionFormState: HolidaysTransactionFormState,
    onIntent: (ContactFormHolidaysTransactionIntent) -> Unit,
    onMessageSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A new target state starts the transition, and the label only names it for tooling. The
    // lambda's own state is matched, not the outer parameter, so content that is leaving keeps
    // drawing the state it was built for during the animation.
    AnimatedContent(
        targetState = holidaysTransactionFormState,
        modifier = modifier,
        label = "CONTACT_FORM_HOLIDAYS_TRANSACTION_TRANSITION"
    ) { state ->
        when (state) {
            is FormInProgress -> HolidaysTransactionFormInProgress(
                contactFormState = contactFormState,
                formInProgress = state,
                onIntent = onIntent,
                onMessageSendClick = onMessageSendClick,
            )
            else -> HolidaysTransactionFormPlaceholder(onIntent)
        }
    }
}

@Composable
private fun HolidaysTransactionFormInProgress(
    contactFormState: ContactFormState,
    formInProgress: FormInProgress,
    onIntent: (ContactFormHolidaysTransactionIntent) -> Unit,
    onMessageSendClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // LocalContext can only be read inside a composable, so it is read here during composition and
    // passed down as a plain parameter.
    val context = LocalContext.current
    Surface(modifier = modifier.fillMaxWidth()) {
        HolidaysTransactionFormContent(
            contactFormState = contactFormState,
            formInProgress = formInProgress,
            onIntent = onIntent,
            context = context,
            onMessageSendClick = onMessageSendClick,
        )
    }
}

@Composable
internal fun ContactFormLayoutWidth(
    onIntent: (ContactFormEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Narrower than the medium width breakpoint counts as mobile
    val isMobile = !currentWindowAdaptiveInfo().windowSizeClass
        .isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND)
    // For example, a window 500dp wide is below the medium lower bound of 600dp, so isMobile is
    // true.
    Surface(modifier = modifier.fillMaxWidth()) {
        // Neither click is handled here; both are only forwarded as events, so the owner of
        // onIntent decides what contacting the seller or going back does.
        DetailsScreen(
            isMobile = isMobile,
            onContactSellerButtonClicked = { onIntent(ContactFormEvent.ExternalClickOnContactSeller) },
            onBackClicked = { onIntent(ContactFormEvent.BackToDetail) },
        )
    }
}

@Composable
private fun HolidaysTransactionFormPlaceholder(
    onIntent: (ContactFormHolidaysTransactionIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier.fillMaxWidth()) {
        // The placeholder offers only a back action, and that action closes the form through the
        // same intent channel the full form uses.
        PlaceholderScreen(
            onBackClick = { onIntent(CloseForm) }
        )
    }
}
