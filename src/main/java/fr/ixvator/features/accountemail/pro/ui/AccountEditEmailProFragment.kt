/*
 * Shows the account's professional email in a field the user cannot edit, with a section that
 * opens a customer-service page in a tab. Setup runs in a fixed order: toolbar, click handler,
 * then observers on the view model's email and screen-mode streams, and only then onInit. The
 * email stream fills the input, while the screen mode drives the loader, the error view and the
 * update section.
 */
package fr.ixvator.features.accountemail.pro.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.features.accountemail.R
import fr.ixvator.features.accountemail.databinding.JalleMexFragmentBinding
import fr.ixvator.features.accountemail.pro.AccountEditEmailProViewModel
import fr.ixvator.features.accountemail.pro.model.ScreenModeState

@AndroidEntryPoint
public class AccountEditEmailProFragment :
    Hilt_AccountEditEmailProFragment(R.layout.account_email_pro_fragment),
    LoaderInterface {

    private val binding: JalleMexFragmentBinding by viewBinding(
        JalleMexFragmentBinding::bind
    )

    private val viewModel: AccountEditEmailProViewModel by viewModels()

    /**
     * Gives the LoaderInterface the fragment's root view as the container for the loader that
     * handleScreenModeState shows and hides.
     */
    override fun getLoaderContainer(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        // Observers are attached before onInit so that any state the view model emits during the
        // call reaches the handlers.
        initViewModel()
        // Load on first creation, or when the view model holds no email yet (recreated after the
        // process was killed); after a configuration change the view model keeps its state and the
        // LiveData re-delivers it, so calling again would refetch.
        if (savedInstanceState == null || viewModel.userEmailState.value == null) {
            viewModel.onInit()
        }
    }

    private fun initToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationOnClickListener {
                // Hides the keyboard before leaving the screen.
                hideInputMethod()
                onBackPressed()
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initView() {
        with(binding.content) {
            specificUpdateSection.setOnClickListener {
                requireActivity().openUrlInTab(
                    getString(R.string.account_email_pro_specific_update_customer_service_link),
                    true
                )
            }
        }
    }

    private fun initViewModel() {
        // Observers are tied to the view lifecycle, so they stop before the binding's view is
        // destroyed, and observeNotNull skips null values.
        viewModel.userEmailState.observeNotNull(viewLifecycleOwner, ::handleUserEmailState)
        viewModel.screenModeState.observeNotNull(viewLifecycleOwner, ::handleScreenModeState)
    }

    internal fun handleUserEmailState(email: String) {
        binding.content.emailInput.setText(email)
    }

    internal fun handleScreenModeState(state: ScreenModeState) {
        with(binding) {
            with(content) {
                @Suppress("MagicNumber")
                when (state) {
                    ScreenModeState.Loading -> showRequestLoader()
                    else -> hideRequestLoader()
                }
                errorView.visibility =
                    if (state == ScreenModeState.Failure) View.VISIBLE else View.GONE
                emailInput.apply {
                    // The input is locked in every state, so the email can only be changed through
                    // the customer-service link.
                    isEnabled = false
                    isFocusable = false
                }
                // The section shows for any ReadOnlyState subtype and is hidden for all other
                // states.
                specificUpdateSection.visibility =
                    if (state is ScreenModeState.ReadOnlyState) View.VISIBLE else View.GONE
            }
        }
    }

    public companion object {
        public const val TAG: String = "AccountEditEmailProFragment"

        public fun newInstance(): AccountEditEmailProFragment = AccountEditEmailProFragment()
    }
}
