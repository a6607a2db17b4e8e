/*
 * Hosts the SynoZo flow in a single container and swaps its fragment each time the view model
 * emits a NavigationEvent. A Compose toolbar is drawn into the app bar view. Its title and
 * visibility are driven by view model LiveData, and the screens also change them. For the success,
 * match-result and no-result screens, a remote-config flag read when the fragment is built picks
 * between a Compose and a legacy variant. The entryPoint extra read from the launching intent is
 * passed to every screen and to close-button tracking.
 */
package fr.ixvator.features.synozo.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs.SynoZoMatchResultCompose
import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs.SynoZoModalCompose
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoActivityBinding
import fr.ixvator.features.synozo.ui.SynoZoViewModel.NavigationEvent
import fr.ixvator.features.synozo.ui.components.SynoZoToolbar
import fr.ixvator.features.synozo.ui.entities.CashPurchaseContactDetails
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import fr.ixvator.features.synozo.ui.form.compose.SynoZoFormComposeFragment
import fr.ixvator.features.synozo.ui.noresult.LegacySynoZoNoResultFragment
import fr.ixvator.features.synozo.ui.noresult.SynoZoNoResultFragment
import fr.ixvator.features.synozo.ui.result.LegacySynoZoMatchResultFragment
import fr.ixvator.features.synozo.ui.result.SynoZoMatchResultFragment
import fr.ixvator.features.synozo.ui.result.cashPurchase.SynoZoCashPurchaseMatchResultFragment
import fr.ixvator.features.synozo.ui.success.LegacySynoZoSuccessFragment
import fr.ixvator.features.synozo.ui.success.SynoZoSuccessFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
internal class LegacySynoZoActivity :
    Hilt_LegacySynoZoActivity(R.layout.vehicle_estimation_activity) {

    /**
     * Hilt injects this during super.onCreate. The viewModels factoryProducer only reads it when
     * viewModel is first accessed, so viewModel must not be touched before that call.
     */
    @Inject
    lateinit var viewModelFactory: SynoZoViewModel.Factory

    private val binding by viewBinding(SynoZoActivityBinding::bind)

    /**
     * Falls back to an empty string when the intent, its extras or the "entry_point" key is
     * missing, so fragments and tracking never receive null.
     */
    private val entryPoint by lazy {
        intent?.extras?.getString("entry_point") ?: ""
    }

    private val viewModel: SynoZoViewModel by viewModels<SynoZoViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * setContentView must run before setupToolbar, because the toolbar composes into
     * binding.appBar. Observers are registered last so that navigation events find the views
     * already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar()
        observeViewModel()
    }

    /**
     * Always shows the Compose form, whatever the method name suggests. It also re-shows the app
     * bar, which the success screen hides.
     */
    private fun displayFragmentOldOrInCompose() {
        viewModel.updateAppBarVisibility(visibility = true)
        replaceFragmentLazy(R.id.container, "SynoZoFormComposeFragment") {
            SynoZoFormComposeFragment.newInstance(entryPoint = entryPoint)
        }
    }

    private fun setupToolbar() {
        with(binding.appBar) {
            // Disposing the composition when the view tree's lifecycle is destroyed ties the
            // toolbar's lifetime to the activity's views rather than to window detachment.
            setContent {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // The title falls back to the default toolbar string while appbarTitle has no
                // value. The no-result screen may set a different title through the view model.
                val title = viewModel.appbarTitle.observeAsState().value ?: getString(
                    R.string.vehicle_estimation_toolbar_title
                )
                LighthouseTheme(false) {
                    SynoZoToolbar(
                        title = title,
                        onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                        onCloseClicked = {
                            viewModel.onCloseButtonCLickTracking(entryPoint)
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so events and visibility changes are
     * only delivered while the activity is active.
     */
    private fun observeViewModel() {
        viewModel.navigationEvent.observe(this, ::handleNavigationEvent)
        viewModel.appbarVisibility.observe(this) { isVisible ->
            binding.appBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every event except Finish replaces the fragment in R.id.container, and each screen uses its
     * own fixed tag.
     */
    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.ShowForm -> displayFragmentOldOrInCompose()
            is NavigationEvent.ShowMatchResult -> showEstimationMatchResult(
                navigationEvent.match, navigationEvent.subCategory
            )

            is NavigationEvent.ShowSuccess -> showEstimationSuccess(
                navigationEvent.matchesCount,
                navigationEvent.isAppointment,
                navigationEvent.subCategory,
                navigationEvent.isFormValid
            )

            NavigationEvent.Finish -> finish()
            is NavigationEvent.ShowNoResult -> showEstimationNoResult(navigationEvent.vehicle)
            is NavigationEvent.ShowCashPurchaseResult -> showCashPurchaseResult(
                navigationEvent.contactDetails,
                navigationEvent.leadId,
                navigationEvent.vehicle,
                navigationEvent.subCategory
            )
        }
    }

    /**
     * Hides the app bar, so the success screen has no toolbar until a later ShowForm makes it
     * visible again.
     */
    private fun showEstimationSuccess(
        matchesCount: Int,
        isAppointment: Boolean,
        subCategory: String,
        isFormValid: Boolean
    ) {
        viewModel.updateAppBarVisibility(visibility = false)

        // Unlike the form step, this and the other result screens pass canStateLose = true.
        replaceFragmentLazy(
            R.id.container,
            "SynoZoSuccessFragment",
            canStateLose = true
        ) {
            // The flag is checked inside the factory lambda, so it is only read when the lambda
            // runs to build the fragment.
            if (SynoZoModalCompose.isEnabled()) {
                SynoZoSuccessFragment.newInstance(
                    matchesCount = matchesCount,
                    isAppointment = isAppointment,
                    subCategory = subCategory,
                    isFormValid = isFormValid,
                    entryPointForGTM = entryPoint
                )
            } else {
                LegacySynoZoSuccessFragment.newInstance(
                    matchesCount = matchesCount,
                    isAppointment = isAppointment,
                    subCategory = subCategory,
                    isFormValid = isFormValid,
                    entryPointForGTM = entryPoint
                )
            }
        }
    }

    private fun showEstimationMatchResult(match: MatchUIModel, subCategory: String) {
        if (SynoZoMatchResultCompose.isEnabled()) {
        }

        // Both variants share the tag "SynoZoMatchResultFragment", so they occupy the same tagged
        // slot whichever one is created.
        replaceFragmentLazy(
            R.id.container,
            "SynoZoMatchResultFragment",
            canStateLose = true
        ) {
            if (SynoZoMatchResultCompose.isEnabled()) {
                SynoZoMatchResultFragment.newInstance(
                    match,
                    subCategory,
                    entryPoint
                )
            } else {
                LegacySynoZoMatchResultFragment.newInstance(
                    match,
                    subCategory,
                    entryPoint
                )
            }
        }
    }

    /**
     * There is no Compose/legacy switch here, and the app bar's title and visibility are left as
     * the previous step set them.
     */
    private fun showCashPurchaseResult(
        contactDetails: CashPurchaseContactDetails,
        leadId: String,
        vehicle: String,
        subCategory: String
    ) {
        replaceFragmentLazy(
            R.id.container,
            "SynoZoCashPurchaseMatchResultFragment",
            canStateLose = true
        ) {
            SynoZoCashPurchaseMatchResultFragment.newInstance(
                contactDetails = contactDetails,
                leadId = leadId,
                vehicle = vehicle,
                subCategory = subCategory,
                entryPoint = entryPoint
            )
        }
    }

    private fun showEstimationNoResult(vehicle: MatchUIModel.Vehicle) {
        // SynoZoModalCompose gates both the title and the fragment variant. When it is disabled,
        // the toolbar shows the no-result title and the legacy fragment is used. When it is
        // enabled, the title is left as it was and the Compose fragment is used.
        if (SynoZoModalCompose.isDisabled()) {
            viewModel.updateAppBarTitle(getString(R.string.vehicle_estimation_no_result_toolbar_title))
        }
        replaceFragmentLazy(
            R.id.container,
            "SynoZoNoResultFragment",
            canStateLose = true
        ) {
            if (SynoZoModalCompose.isEnabled()) {
                SynoZoNoResultFragment.newInstance(vehicle, entryPoint)
            } else {
                LegacySynoZoNoResultFragment.newInstance(vehicle, entryPoint)
            }
        }
    }
}
