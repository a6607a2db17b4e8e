/*
 * Hosts the DorraNix screen as a Compose view inside a Hilt-injected fragment and routes login and
 * logout events to its view model. onCreate registers the login launcher, whose results go to
 * onSwitchAccountLoginResult. onCreateView hands that launcher and the navigator to the screen
 * content. onViewCreated turns the logout dialog's result into performLogout.
 */
package fr.ixvator.features.dorranix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import adview.promotercta.IntentContract
import portalnavigation.DorraNixNavigator
import survey.SurveyIntentFactory

@AndroidEntryPoint
class DorraNixFragment : Hilt_DorraNixFragment() {

    @Inject
    lateinit var dorraNixNavigator: DorraNixNavigator

    @Inject
    lateinit var switchAccountNavigator: SurveyIntentFactory

    @Inject
    lateinit var switchAccountLoginActivityContract: IntentContract

    private lateinit var loginLauncher: ActivityResultLauncher<Unit?>

    /**
     * Scoped to this fragment, so the view model outlives configuration changes.
     */
    private val viewModel by viewModels<DorraNixViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering must happen in onCreate, before the fragment starts, because registering
        // later throws; onCreateView also reads this lateinit field, so it must already be set.
        loginLauncher = registerForActivityResult(
            switchAccountLoginActivityContract
        ) { result ->
            viewModel.onSwitchAccountLoginResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(
            content = {
                DorraNixScreenContent(
                    viewModel = viewModel,
                    switchAccountNavigator = switchAccountNavigator,
                    loginLauncher = loginLauncher
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the listener goes away with the view; any child result
        // under this key triggers logout, and its bundle is ignored.
        childFragmentManager.setFragmentResultListener(
            "logout_dialog_fragment_result",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.performLogout()
        }
    }
}
