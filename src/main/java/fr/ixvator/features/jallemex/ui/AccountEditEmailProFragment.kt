/*
 * Shows an email address in a locked field, driven by the view model's screen mode state.
 * onViewCreated sets up the toolbar, then the link click handler, then the state observer. Each
 * state the observer receives goes through handleScreenModeState. That method switches the request
 * loader on or off, fills the field, and sets whether the error view and the update section are
 * visible.
 */
package fr.ixvator.features.jallemex.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.features.jallemex.AccountEditEmailProViewModel
import fr.ixvator.features.jallemex.R
import fr.ixvator.features.jallemex.databinding.JalleMexFragmentBinding
import fr.ixvator.features.jallemex.model.ScreenModeState

@AndroidEntryPoint
internal class AccountEditEmailProFragment :
    Hilt_AccountEditEmailProFragment(R.layout.account_email_pro_fragment),
    LoaderInterface {

    private val binding by viewBinding(JalleMexFragmentBinding::bind)

    /**
     * The loader container is the binding root, so it spans the whole fragment view.
     */
    override val loaderContainer: View
        get() = binding.root

    private val viewModel by viewModels<AccountEditEmailProViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        // The observer is attached last, so the first state arrives after the toolbar and the
        // click listener are already in place.
        initViewModel()
    }

    private fun initToolbar() {
        val activity = (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationOnClickListener {
                // The keyboard is hidden before going back so it does not stay open after this
                // screen closes.
                hideInputMethod()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initView() {
        binding.content.specificUpdateSection.setOnClickListener {
            val customerServiceLink =
                getString(R.string.account_email_pro_specific_update_customer_service_link)
            requireActivity().openUrlInTab(customerServiceLink, true)
        }
    }

    private fun initViewModel() {
        // The observer is tied to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        viewModel.screenModeState.observeNotNull(viewLifecycleOwner) { screenModeState ->
            handleScreenModeState(screenModeState)
        }
    }

    @VisibleForTesting
    internal fun handleScreenModeState(screenModeState: ScreenModeState) {
        with(binding.content) {
            when (screenModeState) {
                ScreenModeState.Loading -> {
                    showRequestLoader()
                }

                ScreenModeState.Failure -> {
                    hideRequestLoader()
                }

                is ScreenModeState.ReadOnlyState -> {
                    hideRequestLoader()
                    // Both flags are set to false, so the field can neither be edited nor take
                    // focus.
                    emailInput.isEnabled = false
                    emailInput.isFocusable = false
                    emailInput.setText(screenModeState.email)
                }
            }
            // These run after the when for every state. For example, Loading hides both views,
            // only Failure shows the error view, and only ReadOnlyState shows the update section.
            binding.errorView.isVisible = screenModeState == ScreenModeState.Failure
            specificUpdateSection.isVisible = screenModeState is ScreenModeState.ReadOnlyState
        }
    }

    companion object {
        internal const val TAG = "AccountEditEmailProFragment"

        fun newInstance() = AccountEditEmailProFragment()
    }
}
