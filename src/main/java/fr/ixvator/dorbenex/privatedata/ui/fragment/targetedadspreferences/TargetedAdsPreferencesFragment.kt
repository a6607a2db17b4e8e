/*
 * Lets the user give or refuse consent for targeted ads through two child fragments, one for
 * purposes and one for vendors, found in this fragment's layout. Accept-all and refuse-all clicks
 * go to both children and then to the view model. A save click reads the current choices from both
 * children and hands them to the view model. The view model's state LiveData drives the save
 * button: disabled while saving, re-enabled with a Snackbar on success or failure.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.dorbenex.R
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.PurposesConsentFragment
import fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors.VendorsConsentFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.practicalinformation_fragment_targeted_ads_preferences.*

class TargetedAdsPreferencesFragment : Fragment(), Observer<TargetedAdsPreferencesState> {

    // Created in onViewCreated, so it holds no value before the view exists.
    private lateinit var viewModel: TargetedAdsPreferencesViewModel

    @Inject
    lateinit var viewModelFactory: TargetedAdsPreferencesViewModelFactory

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dorbenex_fragment_targeted_ads_preferences,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected factory builds the view model with its dependencies; ViewModelProviders
        // returns the same instance for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TargetedAdsPreferencesViewModel::class.java)
        // The fragment is both lifecycle owner and observer, so state updates stop reaching
        // onChanged once it is destroyed.
        viewModel.stateLiveData.observe(this, this)
        val purposesFragment = childFragmentManager.findFragmentById(R.id.fragment_purposes_consent) as? PurposesConsentFragment
        val vendorsFragment = childFragmentManager.findFragmentById(R.id.fragment_vendors_consent) as? VendorsConsentFragment
        // Both children are required: if the layout lacks either one, the screen fails at once.
        // After this check, both values are smart-cast to non-null for the click handlers below.
        if(purposesFragment == null || vendorsFragment == null) {
            throw IllegalStateException("TargetedAdsPreferencesFragment must contains both PurposesConsentFragment and VendorsConsentFragment")
        }
        acceptAllConsentButton.setOnClickListener {
            purposesFragment.onAcceptAllConsentButtonClick()
            vendorsFragment.onAcceptAllConsentButtonClick()
            viewModel.onAcceptAllConsentButtonClick()
        }

        refuseAllConsentButton.setOnClickListener {
            purposesFragment.onRefuseAllConsentButtonClick()
            vendorsFragment.onRefuseAllConsentButtonClick()
            viewModel.onRefuseAllConsentButtonClick()
        }

        saveConsentPreferencesButton.setOnClickListener {
            // Choices are read at click time, so the save carries whatever the children hold at
            // that moment, including edits made after an accept-all or refuse-all.
            viewModel.onSaveConsentClick(purposesFragment.getPurposesConsent(), vendorsFragment.getVendorsConsent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer registered with this fragment as owner.
        viewModel.stateLiveData.removeObservers(this)
    }

    // A null state, or any state not listed, falls to else and leaves the save button enabled.
    override fun onChanged(state: TargetedAdsPreferencesState?) {
        when (state) {
            is SavingConsentState -> {
                // Disabling the button while a save runs prevents a second save until a success or
                // failure state arrives.
                saveConsentPreferencesButton.isEnabled = false
            }
            is ConsentSaveSuccessfulState -> {
                // Anchored to the activity's content view rather than to this fragment's own
                // layout.
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content),
                    getString(R.string.dorbenex_private_data_consent_save_successful),
                    Snackbar.LENGTH_SHORT
                ).show()
                saveConsentPreferencesButton.isEnabled = true
            }
            is ConsentSaveFailureState -> {
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content),
                    getString(R.string.dorbenex_private_data_consent_save_failed),
                    Snackbar.LENGTH_SHORT
                ).show()
                saveConsentPreferencesButton.isEnabled = true
            }
            else -> {
                saveConsentPreferencesButton.isEnabled = true
            }
        }
    }

}
