/*
 * Shows the escrow KYC state in a Compose view and turns the view model's navigation events into
 * screen changes. The UI reads the state flow and sends identity-check clicks back to the view
 * model, which answers with events that launch the KYC form activity or open a URL. The form's
 * result comes back through an activity-result launcher, and only a successful result is passed to
 * the view model. The caller value from the fragment arguments decides which intent the form
 * navigator builds.
 */
package fr.ixvator.kyc.ui.escrow.securepayment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment
import com.fenlelia.spark.tokens.Layout
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.android.extensions.rootView
import fr.ixvator.kyc.Caller
import fr.ixvator.kyc.KycEscrowFormActivityNavigator
import fr.ixvator.kyc.ui.escrow.securepayment.compose.KycStateSection
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class EscrowKycStateFragment : Fragment() {

    @Inject
    lateinit var kycEscrowFormNavigator: KycEscrowFormActivityNavigator

    val viewModel by viewModels<EscrowKycStateViewModel>()
    /**
     * Built again on each read, so it needs an attached context and a valid caller argument at
     * launch time.
     */
    private val kycFormIntent: Intent
        get() = kycEscrowFormNavigator.newIntent(
            requireContext(),
            caller
        )

    /**
     * Throws when "arg:caller" is absent, so every creator of this fragment must put a Caller
     * under that key.
     */
    private val caller: Caller
        get() {
            val bundle = requireArguments()
            // The typed getSerializable overload only exists from API 33; older versions use the
            // untyped call and cast the result.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("arg:caller", Caller::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("arg:caller") as Caller?
            }
            return serializable
                ?: throw IllegalStateException("arg:caller serializable value is required but not present in the bundle.")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle rather than the fragment's, so state
        // collection and the event collector stop when the view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycleOwner = viewLifecycleOwner
            )
        )
        setContent {
            val kycState by viewModel.kycState.collectAsState()
            // The Unit key starts the collector once for the composition; collectLatest cancels
            // handling of an event still running when a newer one arrives.
            LaunchedEffect(key1 = Unit) {
                viewModel.navigationEvents.collectLatest { navigationEvent ->
                    when (navigationEvent) {
                        is EscrowKycStateViewModel.NavigationEvent.StartKycForm -> {
                            startKycForm()
                        }

                        is EscrowKycStateViewModel.NavigationEvent.StartWeb -> {
                            // The Boolean returned by startWeb is ignored here.
                            startWeb(url = navigationEvent.url)
                        }
                    }
                }
            }
            LighthouseTheme(false) {
                KycStateSection(
                    state = kycState,
                    onKnowMoreClicked = ::startKycKnowMoreUi,
                    onVerifyIdentityClick = viewModel::onVerifyIdentityClick,
                    modifier = Modifier.padding(horizontal = Layout.bodyMargin)
                )
            }
        }
    }

    fun startKycForm() {
        // Start the activity that will perform the KYC form
        kycEscrowFormLauncher.launch(kycFormIntent)
    }

    fun startWeb(url: String): Boolean {
        return requireActivity().openUrl(
            url = url
        )
    }

    fun handleKycEscrowFormResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as the user backing out, leaves the view model
        // untouched.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        // KYC form has been completed and successfully submitted
        viewModel.onKycSucceed()
    }

    internal fun startKycKnowMoreUi() {
        return requireActivity().run {
            // The modal is placed in the activity's root view container under a fixed tag, and is
            // given as a factory, not a ready instance.
            supportFragmentManager.replaceFragmentLazy(
                containerViewId = rootView.id,
                fragmentTag = "KycKnowMoreModalFragment",
                fragmentFactory = { KycKnowMoreModalFragment.newInstance() }
            )
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created; the
     * framework needs registration before the STARTED state.
     */
    private val kycEscrowFormLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = ::handleKycEscrowFormResult
    )
}
