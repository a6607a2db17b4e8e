/*
 * Hosts the AdProTopMiraDexDialog composable inside a DialogFragment and sends the composable's
 * dismiss request back to the fragment's dismiss(), so both close together.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import fr.ixvator.libraries.adviewverticals.common.R
import sdk.composeView

internal class ProTopSellerDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        composeView {
            AdProTopMiraDexDialog(onDismissRequest = { dismiss() })
        }

    /**
     * Sets the style that DialogFragment applies to its dialog window.
     */
    override fun getTheme(): Int = R.style.AdViewTheme_ProTopSeller_Dialog
}
