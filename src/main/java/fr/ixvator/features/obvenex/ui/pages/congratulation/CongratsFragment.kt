/*
 * Hosts the Compose CongratsPage and shares two view models with its parent fragment. Once the
 * view exists, it collects the view model's event flow and keeps the latest survey request. It
 * then asks the view model to load congrats data for the ad id taken from its arguments. An
 * activity result launcher reports any result back to the view model.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lanmetra.creation.ComposeHost
import contract.ResultContract
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.obvenex.ui.pages.congratulation.survey.SellerPostAdCesSurveyRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.mapping3.SurveyNavigator
import app.postconfirmation.CashPurchaseViewModel
import app.postconfirmation.PostConfirmationViewModel
import survey.SurveyIntentFactory

/**
 * Fragment used to display the congratulations page after an item is posted.
 */
@AndroidEntryPoint
class CongratsFragment : Hilt_CongratsFragment() {

    /**
     * Scoping to the parent fragment shares this instance with the parent and its other children.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val userViewModel: PostConfirmationViewModel by viewModels<PostConfirmationViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val adFormViewModel: CashPurchaseViewModel by viewModels<CashPurchaseViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Returns the view model of this page.
     */
    fun getViewModel(): PostConfirmationViewModel = userViewModel

    /**
     * This is evaluated on first use and cached. It throws if the arguments are missing or if
     * argAdId does not hold a Long.
     */
    private val adIdLazy: Lazy<Long> = lazy {
        requireArguments()[argAdId] as Long
    }

    @Inject
    lateinit var surveyNavigator: SurveyNavigator

    @Inject
    lateinit var surveyIntentFactory: SurveyIntentFactory
    /**
     * This is set only from the event flow below. Reading it before any survey event has arrived
     * throws UninitializedPropertyAccessException.
     */
    lateinit var surveyRequest: SellerPostAdCesSurveyRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost(this) {
            CongratsPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle. Events that are not survey requests are ignored, and each new request
        // replaces the previous one.
        getViewModel().eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event is SellerPostAdCesSurveyRequest) {
                    surveyRequest = event
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val viewModel = getViewModel()
        val adId = adIdLazy.value
        // Launched in viewModelScope, so loading continues after the view is destroyed, until the
        // view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadCongratsData(adId)
        }
    }

    /**
     * Registered as a property initializer, so it is registered when the fragment is constructed,
     * before it is created. The result value is ignored, and only the view model callback runs.
     */
    private val resultLauncher = registerForActivityResult(ResultContract()) {
        getViewModel().onPrivaticWithSDASResult()
    }
}
