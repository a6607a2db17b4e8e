/*
 * Hosts the ad deposit flow. ObveNexViewModel drives it, and this activity turns the view model's
 * navigation and missing-params events into screens, dialogs and external activities through
 * handleAction, while showSubStep layers sub-step fragments over the layout. onCreate wires every
 * observer and collector before it sets the Compose content, and it forwards payment events from
 * EventViewModel to the view model. Alert dialog results come back through onConfirmed and
 * onDismissed. Navigators come from the injected AdsNavigationHolder, and several exits end with
 * finishAffinity, which closes this activity and those below it in its task.
 */
package fr.ixvator.features.obvenex.ui

import app.ads12.ActionHandler
import app.lorbenix.AdLifeArgsFactory
import adoptions.AdOptionsSubmittedListener
import app.listener.PaymentData
import app.deposit5.DepositAlertAction
import app.deposit5.DepositAlertListener
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenlelia.features.dorsavex.model.MatchedPartner
import app.alritor.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.webview.ProgressWebViewBinding
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment
import fr.ixvator.features.obvenex.ui.pages.substep.holidays.HolidaysIdentificationNumberFragment
import fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory.VehicleHistoryFragment
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import ads.navigation.AdsNavigationHolder
import pages.DepositPageListener
import app.payment.viewmodel.EventViewModel
import adoptions.navigation.ObveNexViewModel

/**
 * Hosts the dynamic ad deposit flow and its sub steps.
 */
@AndroidEntryPoint
class ObveNexActivity : BaseComponentActivity(),
    AdOptionsSubmittedListener,
    DepositPageListener,
    DepositAlertListener {
    /**
     * Both view models are scoped to this activity, so they keep their state across configuration
     * changes.
     */
    private val eventViewModel by viewModels<EventViewModel>()
    private val dynamicAdViewModel by viewModels<ObveNexViewModel>()

    @Inject
    lateinit var actionHandler: ActionHandler

    @Inject
    lateinit var adLifeArgsFactory: AdLifeArgsFactory

    @Inject
    lateinit var obveNexNavigators: AdsNavigationHolder
    /**
     * Assigned in onCreate before any use, and its progressBar view id also serves as the
     * container for sub-step fragments.
     */
    private lateinit var binding: ProgressWebViewBinding

    /**
     * Stays null until isStartedSignal first emits, and after that it mirrors the latest value.
     */
    private val isPartnersMatchingTabletEnabled = mutableStateOf<Boolean?>(null)

    private val viewModel: ObveNexViewModel
        get() = this.dynamicAdViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ProgressWebViewBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        // The LiveData callbacks run only while this activity is at least started, and a uiState
        // change only rebuilds the menus.
        this.viewModel.uiState.observe(
            this
        ) {
            this.invalidateMenu()
            this.invalidateOptionsMenu()
        }
        this.viewModel.navigationEvents.observe(
            this
        ) { action: Action ->
            handleAction(
                action
            )
        }
        // Missing-params events share the same dispatch as navigation events, so any Action can
        // arrive from either source.
        this.viewModel.missingParamsEvent.observe(
            this
        ) { action: Action ->
            handleAction(
                action
            )
        }

        // flowWithLifecycle collects only while STARTED, cancels when the activity drops below
        // that, and restarts when it returns.
        lifecycleScope.launch {
            viewModel.disconnectSignal.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
                .onEach { viewModel.refreshDraft() }
                .collect()
        }
        lifecycleScope.launch {
            viewModel.bundleSignal.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
                .onEach {
                    // The savedInstanceState captured when onCreate ran is passed on every
                    // emission. It is null on a fresh start, even for emissions that come later.
                    viewModel.refreshPriceDetails(
                        savedInstanceState
                    )
                }
                .collect()
        }
        // Unlike the collectors above, these two run for the whole lifecycleScope, until the
        // activity is destroyed, including while it is in the background.
        lifecycleScope.launch {
            viewModel.startedSignal
                .onEach { viewModel.observeAddressStatus() }
                .collect()
        }
        lifecycleScope.launch {
            viewModel.isStartedSignal.onEach {
                this@ObveNexActivity.isPartnersMatchingTabletEnabled.value = it
            }.collect()
        }
        // Because the callback is always enabled, back presses never finish the activity directly.
        // The view model decides what happens, and the callback is removed with this lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
        // Payment events reach the view model only while the activity is started, and events
        // emitted while it is stopped are not collected here.
        val paymentEvent = eventViewModel.events
            .flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
        paymentEvent.onEach(viewModel::onPaymentEvent)
            .launchIn(lifecycleScope)
        // The content is set last, so every observer is in place before the UI can emit anything.
        binding.composeView.setContent { Content() }
    }

    /**
     * Results from the ad options flow are forwarded unchanged to the view model.
     */
    override fun onResult(adOptionsSubmittedAd: PaymentData) {
        viewModel.onPaymentResult(
            adOptionsSubmittedAd
        )
    }

    /**
     * Only APPROVE_DELETE acts on dismissal. It refreshes the draft, starts the unlock without
     * waiting for its outcome, and closes the task at once.
     */
    override fun onDismissed(action: DepositAlertAction?) {
        when (action) {
            DepositAlertAction.APPROVE_STAY -> {}
            DepositAlertAction.APPROVE_LEAVE -> {}
            DepositAlertAction.APPROVE_DELETE -> {
                viewModel.refreshDraft()
                viewModel.unlockAndGoToDashboard()
                finishAffinity()
            }

            null -> {}
        }
    }

    /**
     * Confirming stay or leave both refresh the draft and then exit, while confirming delete
     * starts a new deposit without storing the draft.
     */
    override fun onConfirmed(action: DepositAlertAction?) {
        when (action) {
            DepositAlertAction.APPROVE_STAY -> {
                viewModel.refreshDraft()
                handleAction(Action.ExitDeposit)
            }

            DepositAlertAction.APPROVE_LEAVE -> {
                viewModel.refreshDraft()
                handleAction(Action.ExitDeposit)
            }

            DepositAlertAction.APPROVE_DELETE -> viewModel.startNewDepositWithoutStoringDraft()
            null -> {}
        }
    }

    /**
     * Central dispatch for every Action. External screens are opened through the navigators, and
     * terminal actions end with finishAffinity.
     */
    fun handleAction(action: Action) {
        when (action) {
            is Action.ExternalNavAction.GoToAdOptions -> {
                // If the activity is not resumed, the request is dropped, not queued, so an event
                // that arrives in the background is lost.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    lifecycleScope.launch {
                        obveNexNavigators.adOptionsNavigator.get()
                            .showAdOptions(this@ObveNexActivity, action)
                    }
                }
            }

            is Action.ExternalNavAction.GoToPayment -> {
                // Unlike GoToAdOptions, the payment and cart branches are not gated on the RESUMED
                // state.
                lifecycleScope.launch {
                    obveNexNavigators.paymentNavigator.get()
                        .showPayment(this@ObveNexActivity, action)
                }
            }

            is Action.ExternalNavAction.GoToAdOptionsCart -> {
                lifecycleScope.launch {
                    obveNexNavigators.adOptionsCartNavigator.get()
                        .showAdOptionsCart(this@ObveNexActivity, action)
                }
            }

            is Action.Submit -> {
                viewModel.submitForm(action.originStep)
            }

            is Action.StartNewDeposit -> {
                this.obveNexNavigators.depositNavigator.get()
                    .openDepositScreen(this)
                // Runs right after the deposit screen is asked to open, so the new screen does not
                // sit above this flow.
                finishAffinity()
            }

            is Action.GoToDashboard -> {
                // Both outcomes finish the task, so a failed unlock still leaves the deposit flow.
                viewModel.unlockAndGoToDashboard(
                    onSuccess = { finishAffinity() },
                    onFailure = { finishAffinity() }
                )
            }

            is Action.ShowExitWarning -> {
                viewModel.showExitDialog()
            }

            is Action.ShowExitEditWarning -> {
                val fragmentManager = supportFragmentManager
                // The tag check stops repeated ShowExitEditWarning events from stacking several
                // dialogs.
                if (fragmentManager.findFragmentByTag(ZalraRixAlertDialogFragment.TAG) == null) {
                    ZalraRixAlertDialogFragment.newInstance(DepositAlertDialogState.ExitEdit)
                        .show(fragmentManager, ZalraRixAlertDialogFragment.TAG)
                }
            }

            is Action.ExitDeposit -> finishAffinity()

            Action.ExternalNavAction.GoToCalendar -> {
                val adId = viewModel.getAdId()
                // With a null ad id, the branch only logs and the activity stays open.
                if (adId != null) {
                    val calendarIntent =
                        this.obveNexNavigators.meldeVikIntentFactory.get()
                            .createIntent(
                                this,
                                adId.toString(),
                                GardaLioOriginalSection.DEPOSITORY
                            )
                            .apply {
                                // NEW_TASK lets the intent start after finishAffinity has already
                                // closed this activity, and CLEAR_TOP drops any copy of the target
                                // that is already on the stack.
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                    // The task is finished before the new activity starts, so the deposit screens
                    // are gone when the calendar opens.
                    finishAffinity()
                    startActivity(calendarIntent)
                } else {
                    logcat(LogPriority.ERROR) { "AdId is null" }
                }
            }

            // The current category id is passed along with the fragment manager, so the dialog is
            // shown over this activity.
            Action.ExternalNavAction.ShowEscrowAccountInfoDialog -> this.obveNexNavigators.navigationTabs.get()
                .showEscrowAccountInfoDialog(
                    supportFragmentManager,
                    viewModel.getCategoryId()
                )

            is Action.ExternalNavAction.GoToDorsaVex -> {
                val adId = viewModel.getAdId()
                if (adId != null) {
                    val dorsaVexIntent =
                        this.obveNexNavigators.dorsaVexNavigator.get()
                            .newIntent(
                                this,
                                adId.toString(),
                                action.partners
                                    .map {
                                        // Each partner is copied field by field into a
                                        // MatchedPartner, keeping the list order. For example, two
                                        // partners in the action give a list of two MatchedPartner
                                        // entries.
                                        MatchedPartner(
                                            it.partnerId,
                                            it.name,
                                            it.address,
                                            it.phone,
                                            it.distance
                                        )
                                    }
                            )
                            .apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                    // The order is the same as in the calendar branch: this task is closed first,
                    // then the partner screen starts with NEW_TASK and CLEAR_TOP.
                    finishAffinity()
                    startActivity(dorsaVexIntent)
                } else {
                    logcat(LogPriority.ERROR) { "AdId is null" }
                }
            }
        }
    }

    /**
     * Adds the fragment for each known sub step with a fade, only if no fragment with that tag
     * exists yet, so calling it twice shows one copy.
     */
    fun showSubStep(subStep: SubStep) {
        when (subStep) {
            is SubStep.VehicleHistoryReport -> {
                val fragmentManager = supportFragmentManager
                // The fragment is added into the view with the progressBar's id, not into a
                // dedicated container.
                val navHostId = binding.progressBar.id
                if (fragmentManager.findFragmentByTag(VehicleHistoryFragment.TAG) == null) {
                    fragmentManager.beginTransaction()
                        .add(navHostId, VehicleHistoryFragment(), VehicleHistoryFragment.TAG)
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit()
                }
            }

            is SubStep.HolidayIdentificationNumber -> {
                val fragmentManager = supportFragmentManager
                val navHostId = binding.progressBar.id
                if (fragmentManager.findFragmentByTag(HolidaysIdentificationNumberFragment.TAG) == null) {
                    fragmentManager.beginTransaction()
                        .add(
                            navHostId,
                            HolidaysIdentificationNumberFragment(),
                            HolidaysIdentificationNumberFragment.TAG
                        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit()
                }
            }

            is SubStep.BackgroundRemoval -> {
                val fragmentManager = supportFragmentManager
                val navHostId = binding.progressBar.id
                if (fragmentManager.findFragmentByTag(BackgroundRemovalSubStepFragment.TAG) == null) {
                    fragmentManager.beginTransaction()
                        .add(
                            navHostId,
                            BackgroundRemovalSubStepFragment(),
                            BackgroundRemovalSubStepFragment.TAG
                        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit()
                }
            }

            else -> {}
        }
    }
}
