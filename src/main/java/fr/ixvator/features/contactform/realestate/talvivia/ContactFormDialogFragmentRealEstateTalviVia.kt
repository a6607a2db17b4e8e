/*
 * Hosts the real estate contact form as a Hilt-injected dialog whose content is drawn with
 * Compose. onCreateView passes the view model state to both the screen and ContactFormEventEffect.
 * That effect reaches back into this fragment's injected contactFormEventHandler and its viewModel
 * to dispatch one-off events. Closing the dialog posts an empty result to the parent fragment
 * manager.
 */
package fr.ixvator.features.contactform.realestate.talvivia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dependencies.InjectedDependency
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject

@AndroidEntryPoint
public class ContactFormDialogFragmentRealEstateTalviVia : Hilt_ContactFormDialogFragmentRealEstateTalviVia() {

    /**
     * Not read here but by ContactFormEventEffect, which calls it for login, legal note and reply
     * events.
     */
    @Inject
    lateinit var contactFormEventHandler: ContactFormResultSender

    @Inject
    lateinit var injectedDependency: InjectedDependency

    val viewModel: ContactFormRealEstateTalviViaViewModel by viewModels()

    override fun getTheme() = 2132148717

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeHost(this) {
            ComposeHostTheme {
                // The delegate reads the State's value, so the screen recomposes whenever the view
                // model publishes a new state.
                val saleFormState by viewModel.state
                // Receives the State object rather than the unwrapped value, so the effect's
                // coroutine reads the latest value when it runs.
                ContactFormEventEffect(
                    form = this,
                    formState = viewModel.state
                )
                ContactFormRealEstateTalviViaScreen(
                    state = saleFormState,
                    sendListener = viewModel.sendListener,
                    onDismiss = { dismiss() },
                )
            }
        }
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Each time the dialog is dismissed, listeners on this key in the parent fragment manager
        // receive an empty bundle.
        parentFragmentManager.setFragmentResult(
            "CONTACT_FORM_DISMISS_KEY",
            Bundle()
        )
    }
}
