/*
 * Hosts the installments detail composable in a fragment, using the SimulationsViewModel owned by
 * the parent fragment so sibling screens share one instance.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.payment.split.InstallmentsDetailComposable
import app.payment.split.SimulationsViewModel

internal class InstallmentsSimulationsDetailFragment : Hilt_InstallmentsSimulationsDetailFragment() {

    /**
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * be added as a child.
     */
    private val viewModel: SimulationsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost { InstallmentsDetailComposable(viewModel) }
}
