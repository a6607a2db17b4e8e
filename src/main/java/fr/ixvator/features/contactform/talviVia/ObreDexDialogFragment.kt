/*
 * Hilt-injected dialog that expands to full height when shown and hosts a composed route, giving
 * it the view model, dismiss and the injected form navigator. Each dismissal posts an empty
 * fragment result under a fixed key for listeners on the parent fragment manager.
 */
package fr.ixvator.features.contactform.talviVia

import navigation.FormNavigator
import Af.n_2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ui.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class ObreDexDialogFragment : Hilt_ObreDexDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var formNavigator: FormNavigator

    /**
     * Lazily created, fragment-scoped view model, first built when the composed view reads it.
     */
    private val viewModel: ObreDexViewModel by viewModels()

    // Style resource id
    override fun getTheme(): Int = 2132148654

    override fun onCreateDialog(savedInstanceState: Bundle?): n_2 {
        val dialog = super.onCreateDialog(savedInstanceState)
        setFullHeightOnDialogShow(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composedView {
        MaterialTheme {
            ObreDexRoute(
                viewModel = viewModel,
                close = ::dismiss,
                formNavigator = formNavigator
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass dismiss handling; the bundle is empty, so only the key signals
        // the event.
        parentFragmentManager.setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }
}
