/*
 * Hosts the installments summary composable in a fragment, using the ShowDetailViewModel owned by
 * the parent fragment so sibling screens share one instance.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.payment.split.ShowDetailViewModel
import app.payment.split.SummaryComposable

internal class InstallmentsSimulationsSummaryFragment : Hilt_InstallmentsSimulationsSummaryFragment() {

    /**
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * be added as a child.
     */
    private val viewModel: ShowDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost { SummaryComposable(viewModel) }
}
