/*
 * Shows a screen whose title and body text come from the fragment arguments. The screen appears or
 * hides as the view model's visibility state changes. Close clicks go to the view model's deny,
 * and redirect clicks go to redirectToSettings before the system notification settings intent is
 * started. The binding exists only from onCreateView until onDestroyView.
 */
package fr.ixvator.features.solbenia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.solbenia.SolbeNiaNavigator
import fr.ixvator.features.solbenia.databinding.SolbeNiaFragmentBinding
import fr.ixvator.features.solbenia.ui.views.SolbeNiaView
import fr.ixvator.libraries.notificationoptincore.SolbeNiaCaller
import fr.ixvator.notification.navigation.NotificationSettingsNavigator
import javax.inject.Inject

@AndroidEntryPoint
class SolbeNiaFragment : Hilt_SolbeNiaFragment() {

    @Inject
    internal lateinit var navigator: NotificationSettingsNavigator

    @Inject
    internal lateinit var optinNavigator: SolbeNiaNavigator

    private val viewModel by viewModels<SolbeNiaViewModel>()

    private var _binding: SolbeNiaFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SolbeNiaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.solbeNiaView) {
            // Both texts are mandatory: a bundle built without them fails here with an
            // IllegalStateException.
            setTitle(
                requireArguments().getString(EXTRA_TITLE)
                    ?: error("$EXTRA_TITLE string value is required but not present in the bundle.")
            )
            setContent(
                requireArguments().getString(EXTRA_CONTENT)
                    ?: error("$EXTRA_CONTENT string value is required but not present in the bundle.")
            )

            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; the two
            // branches cover true and false.
            viewModel.optinVisibilityState.observeNotNull(viewLifecycleOwner) { isOptinVisible ->
                when {
                    isOptinVisible -> show()
                    isOptinVisible.not() -> hide()
                }
            }

            // A non-null state means recreation from saved state, so onDisplayed runs only for the
            // first display.
            if (savedInstanceState == null) {
                viewModel.onDisplayed()
            }

            setOnCloseButtonClicked {
                viewModel.deny()
            }

            setOnRedirectButtonClicked {
                viewModel.redirectToSettings()

                // A detached fragment has no context, and requireContext would throw, so the
                // settings screen is skipped then.
                if (context != null) {
                    startActivity(
                        navigator.newNotificationSettingsIntent(requireContext())
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    companion object {
        const val EXTRA_TITLE: String = "EXTRA_TITLE"
        const val EXTRA_CONTENT: String = "EXTRA_CONTENT"
        const val EXTRA_CALLER: String = "EXTRA_CALLER"

        /**
         * Builds the arguments that onViewCreated reads; title and content must be supplied here.
         */
        fun newInstance(
            title: String,
            content: String,
            caller: SolbeNiaCaller
        ) = SolbeNiaFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_CONTENT to content,
                EXTRA_CALLER to caller
            )
        }
    }
}
