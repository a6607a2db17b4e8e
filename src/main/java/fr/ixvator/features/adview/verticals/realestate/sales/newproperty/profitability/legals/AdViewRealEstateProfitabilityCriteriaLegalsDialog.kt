/*
 * Dialog fragment whose whole body is a Compose view showing the profitability criteria legals
 * content; the content's dismiss callback is wired to this dialog's dismiss, so closing from
 * inside the content closes the dialog.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import composeview.composeView
import profitabilitylegals.ProfitabilityCriteriaLegalsContent

class AdViewRealEstateProfitabilityCriteriaLegalsDialog : DialogFragment() {

    override fun getTheme(): Int {
        // Overriding getTheme applies this dialog style to every instance without the caller
        // having to pass a style.
        return R.style.AdViewRealEstateProfitabilityCriteria_Theme_AppCompat_Dialog_Alert
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ProfitabilityCriteriaLegalsContent(onDismiss = ::dismiss)
    }
}
