/*
 * Hosts a real estate lead form screen: it inflates a view binding, receives injected dependencies
 * and connects the form views to a view model. Observers tied to the view lifecycle push the plan
 * header and form UI models into custom views. A submit event stream drives the loader, the error
 * view and a success callback on the injected listener. Field edits and submit taps go from the
 * form view's callback object into the view model. City taps go out to the listener, and the
 * chosen city comes back through onCitySelected.
 */
package fr.ixvator.features.adview.realestate.leadform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewRealestateLeadFormFragmentBinding
import fr.ixvator.features.adview.realestate.RealEstateListener
import fr.ixvator.features.adview.realestate.personaldatafooter.RealEstatePersonalDataFooterUIModel
import fr.ixvator.features.adview.realestate.planheader.RealEstatePlanHeaderUIModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete as RealEstateCityAutocomplete
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import javax.inject.Inject

class RealEstateLeadFormFragment : Fragment(), LoaderInterface {
    private var _binding: AdviewRealestateLeadFormFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var listener: RealEstateListener

    @Inject
    lateinit var factory: RealEstateLeadFormViewModel.Factory

    /**
     * The view model is created on first access through the injected factory, so it must not be
     * read before onAttach has run injection.
     */
    val viewModel: RealEstateLeadFormViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdviewRealestateLeadFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so listener and factory are set before anything
        // else can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // never reach a cleared binding.
        initViewModel()

        viewModel.onInit()

        binding.errorView.apply {
            setProperties(
                R.string.realestate_lead_form_error_title_message,
                R.string.realestate_lead_form_error_details,
                retryable = true
            )
            // Retrying hides the error and submits the form again
            setRetryListener {
                binding.errorView.isVisible = false
                viewModel.onSubmitClicked()
            }
        }
    }

    private fun initViewModel() {
        viewModel.planHeaderUiModel.observeNotNull(viewLifecycleOwner) {
            onPlanHeaderUiModelReceived(it)
        }

        viewModel.leadFormUiModel.observeNotNull(viewLifecycleOwner) {
            onFormUiModelReceived(it)
        }

        viewModel.submitEvent.observeNotNull(viewLifecycleOwner) {
            onSubmitEventReceived(it)
        }
    }

    private fun onPlanHeaderUiModelReceived(planHeaderUiModel: RealEstatePlanHeaderUIModel) {
        binding.realEstateLeadFormHeader.configure(planHeaderUiModel)
    }

    private fun onFormUiModelReceived(formUiModel: RealEstateLeadFormUIModel) {
        binding.realEstateLeadForm.apply {
            // The form view gets its callback object only while hasBeenConfigured is false. Later
            // emissions only replace uiModel, so repeated observer calls do not attach a second
            // set of callbacks.
            if (hasBeenConfigured.not()) {
                configure(
                    formUiModel,
                    object : RealEstateLeadFormViewListener {
                        override fun onFieldChanged(
                            fieldId: SelroTecFieldId,
                            value: String
                        ) {
                            viewModel.onFieldChanged(fieldId, value)
                        }

                        override fun onCityFieldClicked() {
                            listener.onCityFormFieldClicked()
                        }

                        override fun onSubmitClicked() {
                            viewModel.onSubmitClicked()
                        }
                    }
                )
            }

            this.uiModel = formUiModel
        }

        // The footer is configured again with a new default model on every form emission.
        binding.realEstateLeadFormFooter.configure(RealEstatePersonalDataFooterUIModel())
    }

    private fun onSubmitEventReceived(event: RealEstateLeadFormViewModel.SubmitEvent) {
        // Every outcome except Loading hides the loader. Only Error shows the error view, whose
        // retry submits again, and only Success notifies the listener. The exhaustive call makes
        // this when an expression, so every SubmitEvent subtype must be handled here.
        when (event) {
            RealEstateLeadFormViewModel.SubmitEvent.Loading -> {
                showRequestLoader()
            }

            RealEstateLeadFormViewModel.SubmitEvent.Success -> {
                hideRequestLoader()
                listener.onSubmitSuccess()
            }

            RealEstateLeadFormViewModel.SubmitEvent.Invalid -> {
                hideRequestLoader()
            }

            RealEstateLeadFormViewModel.SubmitEvent.Error -> {
                binding.errorView.isVisible = true
                hideRequestLoader()
            }
        }.exhaustive
    }

    /**
     * The host uses this to pass back the city picked after onCityFieldClicked, and the view model
     * decides how the form changes.
     */
    fun onCitySelected(cityAutocomplete: RealEstateCityAutocomplete) {
        viewModel.onCitySelected(cityAutocomplete)
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView, so it does not hold the destroyed
        // view hierarchy while the fragment itself stays alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The loader calls from LoaderInterface use this container, so they only work while the view
     * exists.
     */
    override fun getLoaderContainer(): View {
        return binding.realEstateLoaderContainer
    }

    companion object {
        const val TAG = "RealEstateLeadFormFragment"

        fun newInstance() = RealEstateLeadFormFragment()
    }
}
