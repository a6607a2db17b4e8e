/*
 * Hosts the booking refusal screen. It renders the view model's current state through a Compose
 * screen and forwards back, checkbox and button clicks to the view model. Navigation runs the
 * other way: the view model emits events, and this activity turns them into finishing, starting a
 * conversation activity, or opening a web page or the ad editor through the injected helpers. The
 * two visibility flags are worked out from the state on each composition, and every other screen
 * value is read directly from it.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import torrovia.DismissAction
import torrovia.OpenAdEditEvent
import torrovia.OpenConversationEvent
import torrovia.OpenUrlEvent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import ad.deposit.navigation.DepositNavigator
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.lorlanix.events.NavigationEvent
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State
import javax.inject.Inject

@AndroidEntryPoint
internal class BookingHostRefusalActivity : ComposeActivity() {

    /**
     * The view model comes from viewModels(), so the same instance outlives configuration changes
     * that recreate the activity.
     */
    private val viewModel: BookingHostRefusalViewModel by viewModels()

    @Inject
    internal lateinit var lifecycleHelper: LifecycleHelper

    @Inject
    internal lateinit var navigator: MeldeVikIntentFactory

    @Inject
    internal lateinit var tracker: DepositNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            val state = viewModel.state
            // The secondary button shows only in Reason1, Reason2.Step1, Reason3.Step1, Reason4.Step1
            // and Reason5.Step1. Reason3.Step1 and Reason5.Step1 are compared by identity because
            // each is a single object, not a class with instances.
            val isSecondaryButtonVisible =
                viewModel.state is State.Reason1 ||
                        viewModel.state is State.Reason2.Step1 ||
                        viewModel.state === State.Reason3.Step1 ||
                        viewModel.state is State.Reason4.Step1 ||
                        viewModel.state === State.Reason5.Step1

            // The main button is visible in every state, including Reason5.Step2, Reason3.Step2
            // and errors.
            val isMainButtonVisible = true
            // Clicks are passed as references to view model methods, so the screen holds no click
            // logic of its own.
            BookingHostRefusalScreen(
                isLoading = state.isLoading,
                isSecondaryButtonVisible = isSecondaryButtonVisible,
                isMainButtonVisible = isMainButtonVisible,
                backgroundUrl = state.backgroundUrl,
                headlineText = state.headlineText,
                descriptionText = state.descriptionText,
                checkboxText = state.checkboxText,
                mainButtonText = state.mainButtonText,
                secondaryButtonText = state.secondaryButtonText,
                isMainButtonEnabled = state.isMainButtonEnabled,
                isSecondaryButtonEnabled = state.isSecondaryButtonEnabled,
                onBackButtonClick = viewModel::onBackClick,
                onCheckBoxClick = viewModel::onCheckboxClick,
                onMainButtonClick = viewModel::onMainButtonClick,
                onSecondaryButtonClick = viewModel::onSecondaryButtonClick,
            )
        }
        // The activity is the lifecycle owner for event delivery, which ties the delivery of
        // navigation events to the activity's lifecycle.
        viewModel.events.observe(
            this,
            ::onNavigationEvent,
        )
    }

    /**
     * Only DismissAction calls finish here. The conversation intent is built from the event's ad
     * id and tripper id, with this activity as the context.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is DismissAction -> {
                finish()
            }

            is OpenConversationEvent -> startActivity(
                navigator.getMessagingHostConversationIntent(
                    this,
                    event.adId,
                    event.tripperId,
                )
            )

            is OpenUrlEvent -> lifecycleHelper.openExternalWebPage(event.url)

            is OpenAdEditEvent -> lifecycleHelper.openAdEdit(event.adId)
        }
    }
}
