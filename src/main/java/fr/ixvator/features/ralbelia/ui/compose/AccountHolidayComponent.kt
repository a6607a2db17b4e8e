/*
 * Connects the view model to the screen content by collecting its two CTA state flows, rendering
 * them and passing click handlers straight to the view model. It starts a load while the state is
 * Loading. Each time the screen reaches STARTED, it refreshes the state and turns view-model
 * events into feature events for onEvent.
 */
package fr.ixvator.features.ralbelia.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralbelia.R
import fr.ixvator.features.ralbelia.entities.BralaNoEvent
import fr.ixvator.features.ralbelia.entities.BralaNoState
import fr.ixvator.features.ralbelia.navigation.RalbeLiaEvent
import fr.ixvator.features.ralbelia.ui.RalbeLiaViewModel

@Composable
fun AccountHolidayComponent(
    onEvent: (RalbeLiaEvent) -> Unit,
    modifier: Modifier = Modifier,
    model: RalbeLiaViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val ctaState by model.ctaState.collectAsState()
    val ctaActionState by model.ctaActionState.collectAsState()

    RalbeLiaContent(
        ctaState = ctaState,
        ctaActionState = ctaActionState,
        onDismissButtonClick = model::onDismissButtonClick,
        onEnableBookableCtaClick = model::onEnableBookableCtaClick,
        onConfirmAvailabilitiesCtaClick = model::onConfirmAvailabilitiesCtaClick,
        modifier = modifier
    )

    if (ctaState is BralaNoState.Loading) {
        // The constant key makes this run once while the state stays Loading; leaving Loading
        // cancels it, and a later return to Loading starts it again.
        LaunchedEffect(true) {
            model.loadCtaState()
        }
    }

    LaunchedEffect(true) {
        // The block restarts on each return to STARTED and is cancelled below it, so no events are
        // collected while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.refreshCtaState()
            model.ctaEvent.collect { ctaEvent ->
                onEvent(
                    when (ctaEvent) {
                        is BralaNoEvent.EnableAdBookableSuccess ->
                            RalbeLiaEvent.EnableAdBookableSuccess(ctaEvent.listId)

                        // This event has no payload, so it is mapped to a fixed error-message
                        // string resource.
                        BralaNoEvent.EnableAdBookableFailure ->
                            RalbeLiaEvent.EnableAdBookableFailure(R.string.account_holidays_ad_bookable_action_error_message)

                        is BralaNoEvent.MeldeVikRedirection ->
                            RalbeLiaEvent.MeldeVikRedirection(ctaEvent.listId)
                    }
                )
            }
        }
    }
}
