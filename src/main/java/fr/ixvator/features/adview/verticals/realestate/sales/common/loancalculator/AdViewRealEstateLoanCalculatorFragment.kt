/*
 * Hosts the loan calculator screen in Compose, driven by a LoanCalculatorViewModel that belongs to
 * this fragment alone. The view model is created through its assisted factory with this fragment
 * passed in, and it is the only object the screen receives.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.environment.ConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dynamicstore.AdViewDynamicStore
import javax.inject.Inject
import app.loancalculator.ui.LoanCalculatorViewModel

@AndroidEntryPoint
@Suppress("UnusedPrivateProperty")
class AdViewRealEstateLoanCalculatorFragment : Hilt_AdViewRealEstateLoanCalculatorFragment() {

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    @Inject
    lateinit var tracker: ConfigProvider

    /**
     * Scoped to this fragment, so the calculator keeps its values across configuration changes but
     * shares nothing with the parent, and the values are cleared once the fragment is finally
     * destroyed.
     */
    private val viewModel: LoanCalculatorViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<LoanCalculatorViewModel.Factory> { it.create(this) } },
    )

    /**
     * Returns a non-null View, since the ComposeHost is always built.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(content = {
        LoanCalculatorScreen(
            viewModel = viewModel,
        )
    })
}
