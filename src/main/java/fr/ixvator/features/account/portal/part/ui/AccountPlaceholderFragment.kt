/*
 * Hosts a Compose screen inside a fragment and reports each menu click to a view model obtained
 * from the injected factory. Only the logout entry does more: it opens a confirmation dialog, and
 * the logout intent is dispatched only from that dialog's positive button. Every other key is
 * reported and then ignored.
 */
package fr.ixvator.features.account.portal.part.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.account.portal.R.string
import javax.inject.Inject
import portal.AccountPortalViewModelFactory

@AndroidEntryPoint
class AccountPlaceholderFragment : Hilt_AccountPlaceholderFragment() {

    /**
     * Set by Hilt when the fragment is attached, so it is already available when onCreateView
     * builds the content.
     */
    @Inject lateinit var viewModelFactory: AccountPortalViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment itself, so it is released when the view is destroyed, for example while the
            // fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Each click is reported with its code and this fragment's class name before the
                // branch below, so a logout click is reported even when the user then cancels the
                // dialog.
                AccountPlaceholderFragmentContent(
                    onMenuItemClicked = {
                        viewModelFactory.create().onMenuItemClicked(
                            key = it.code,
                            caller = AccountPlaceholderFragment::class.java.name
                        )

                        when (it.code) {
                            LogoutItem.KEY -> {
                                // The negative button only closes the dialog; logging out happens
                                // solely through the positive button's click handler.
                                MaterialDialog(requireContext())
                                    .title(res = string.my_account_menu_logout_confirm_dialog_title)
                                    .message(res = string.my_account_menu_logout_confirm_dialog_description)
                                    .positiveButton(
                                        res = string.my_account_menu_logout_confirm_dialog_confirm_button_label,
                                        click = {
                                            viewModelFactory.create().onDispatch(LogoutIntent)
                                        }
                                    )
                                    .negativeButton(
                                        res = string.my_account_menu_logout_confirm_dialog_cancel_button_label
                                    )
                                    .show()
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                )
            }
        }
    }
}
