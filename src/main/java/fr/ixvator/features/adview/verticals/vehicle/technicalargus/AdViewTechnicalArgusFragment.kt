/*
 * Shows a single button that opens a technical sheet URL in a tab, inside a vehicle ad view. The
 * URL comes from the fragment arguments built by newArgs; when it is null, onCreateView returns no
 * view, so onViewCreated never runs and the view model is never created. On click, the fragment
 * first reports to the view model and then opens the URL.
 */
package fr.ixvator.features.adview.verticals.vehicle.technicalargus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewVehiculeTechnicalArgusBinding
import javax.inject.Inject

class AdViewTechnicalArgusFragment : Fragment(R.layout.adview_vehicule_technical_argus) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewTechnicalArgusViewModel>

    private val binding by viewBinding(AdviewVehiculeTechnicalArgusBinding::bind)
    /**
     * The view model is created lazily, on first access in onViewCreated.
     */
    private val viewModel: AdViewTechnicalArgusViewModel by viewModels { viewModelFactory }

    /**
     * Read once, on first use, from the arguments; requireArguments throws if the fragment was
     * created without newInstance or newArgs.
     */
    private val argusUrl by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_ARGUS_URL)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before the
        // viewModels delegate can need it.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    // Without an Argus URL there is nothing to show, so no view is created.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (argusUrl != null) {
            // The superclass inflates the layout given to the Fragment constructor.
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessed here so the view model exists as soon as the section is displayed.
        viewModel

        binding.adViewTechnicalArgusButton.setOnClickListener {
            viewModel.onTechnicalSheetClick()
            // requireNotNull holds here, because this listener only exists when a view was
            // created, which needs a non-null URL.
            requireContext().openUrlInTab(requireNotNull(argusUrl))
        }
    }

    companion object {
        @VisibleForTesting
        const val ARG_ARGUS_URL = "arg:argus_url"

        fun newInstance(technicalArgusUrl: String?) = AdViewTechnicalArgusFragment().apply {
            arguments = newArgs(technicalArgusUrl)
        }

        /**
         * A null URL is still stored under the key, so getString returns null and the section
         * stays hidden.
         */
        fun newArgs(technicalArgusUrl: String?) = bundleOf(ARG_ARGUS_URL to technicalArgusUrl)
    }
}
