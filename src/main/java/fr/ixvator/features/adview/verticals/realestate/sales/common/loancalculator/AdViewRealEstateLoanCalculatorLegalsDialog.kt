/*
 * Shows the loan calculator's legal notice as a full-screen dialog whose content is drawn in
 * Compose, with the dialog fragment itself passed to LegalsDialogContent.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.lanmetra.creation.ComposeHost
import fr.ixvator.features.adview.R

class AdViewRealEstateLoanCalculatorLegalsDialog : DialogFragment() {

    /**
     * DialogFragment reads this theme when it builds its dialog, which is what makes the dialog
     * full-screen.
     */
    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(content = {
        LegalsDialogContent(dialogFragment = this)
    })
}
