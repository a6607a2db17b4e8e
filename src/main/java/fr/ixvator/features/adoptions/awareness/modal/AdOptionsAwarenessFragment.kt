/*
 * Shows the awareness content inside a dialog fragment whose view is built with Compose, and ties
 * the content's close action to dismissing the dialog.
 */
package fr.ixvator.features.adoptions.awareness.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import compose.setComposeContent

class AdOptionsAwarenessFragment :
    AppCompatDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setComposeContent {
            // A close click calls dismiss(), which removes this dialog.
            AwarenessContent(
                onCloseClick = { dismiss() }
            )
        }
    }
}
