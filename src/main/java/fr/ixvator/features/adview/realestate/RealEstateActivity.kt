/*
 * Hosts the real estate lead flow. The view model emits NavigationEvent values, and the activity
 * turns each one into a fragment transaction, a success dialog or a finish. Listener callbacks,
 * such as a city field click, a submit success or a modal close, are sent back to the view model,
 * which chooses the next event. Input arrives as a RealEstateSummary extra set by newIntent, and a
 * chosen lot leaves as an extra under KEY_LOT_RESULT.
 */
package fr.ixvator.features.adview.realestate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewRealestateActivityBinding
import fr.ixvator.features.adview.realestate.NavigationEvent.Close
import fr.ixvator.features.adview.realestate.NavigationEvent.DisplayAutocomplete
import fr.ixvator.features.adview.realestate.NavigationEvent.DisplayLeadForm
import fr.ixvator.features.adview.realestate.NavigationEvent.DisplayLeadFormUpdate
import fr.ixvator.features.adview.realestate.NavigationEvent.DisplaySuccess
import fr.ixvator.features.adview.realestate.autocomplete.RealEstateAutocompleteFragment
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment
import fr.ixvator.features.adview.realestate.program.RealEstateSummary
import fr.ixvator.features.adview.realestate.success.RealEstateSuccessFragment
import fr.ixvator.logger.LBCLogger
import fr.ixvator.toolbox.commonandroid.extensions.addFragment
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.realestate.models.RealEstateLot
import javax.inject.Inject

class RealEstateActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    ModalFragment.OnCloseListener,
    RealEstateListener {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: RealEstateViewModel.Factory

    private val viewModel: RealEstateViewModel by viewModels { viewModelFactory }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injector and viewModelFactory are set
        // before restored fragments attach and before the lazy viewModel is first read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = AdviewRealestateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button goes through onBackPressed rather than finish, so an autocomplete fragment on
        // the back stack is popped first.
        binding.realEstateCloseButton.setOnClickListener {
            hideInputMethod()
            onBackPressed()
        }

        initViewModel()

        // This runs only on first creation, because after recreation the view model and restored
        // fragments survive and would otherwise be replaced by a new lead form.
        if (savedInstanceState == null) {
            viewModel.onInit()
            viewModel.displayLeadForm()
        }
    }

    private fun initViewModel() {
        // Every event from the view model is handled by navigateToViews.
        viewModel.navigationEvent.observeNotNull(this, ::navigateToViews)
    }

    private fun navigateToViews(event: NavigationEvent) {
        // The lead form replaces the container content under a tag. The autocomplete is added on
        // top and pushed to the back stack, so back returns to the form. A city update looks the
        // form up by that tag, and if no form is found, an exception is logged and the city is
        // dropped. Calling exhaustive makes the when an expression, which Kotlin requires to cover
        // every NavigationEvent subtype.
        when (event) {
            is DisplayLeadForm ->
                replaceFragment(
                    containerViewId = R.id.realEstateContainer,
                    fragment = RealEstateLeadFormFragment.newInstance(),
                    tag = "RealEstateLeadFormFragment"
                )
            is DisplayLeadFormUpdate ->
                (
                    supportFragmentManager.findFragmentByTag("RealEstateLeadFormFragment") as RealEstateLeadFormFragment?
                    )?.onCitySelected(event.cityAutocomplete)
                    ?: LBCLogger.getLBCLogger().r(DisplayLeadFormUpdateException())
            is DisplayAutocomplete ->
                supportFragmentManager.addFragment(
                    containerViewId = R.id.realEstateContainer,
                    fragment = RealEstateAutocompleteFragment(),
                    tag = "RealEstateAutocompleteFragment",
                    addToBackStack = true
                )
            is DisplaySuccess ->
                RealEstateSuccessFragment.show(
                    supportFragmentManager,
                    contactType = event.contactType,
                    planUrl = event.planUrl
                )
            is Close -> close(event.lot)
        }.exhaustive
    }

    /**
     * This is called when a ModalFragment closes, and the view model decides which event follows.
     */
    override fun onClose() {
        viewModel.onClose()
    }

    private fun close(lot: RealEstateLot?) {
        // A result is set only for a non-null lot, with REAL_ESTATE_REQUEST_CODE passed as the
        // result code. A null lot finishes the activity with no result set.
        lot?.let {
            val intent = Intent().apply { putExtra(KEY_LOT_RESULT, lot) }
            setResult(REAL_ESTATE_REQUEST_CODE, intent)
        }
        finish()
    }

    /**
     * This exception is logged, not thrown, when DisplayLeadFormUpdate finds no fragment tagged
     * RealEstateLeadFormFragment.
     */
    private class DisplayLeadFormUpdateException : Exception()

    override fun onCityFormFieldClicked() {
        viewModel.displayAutocomplete()
    }

    override fun onSubmitSuccess() {
        viewModel.displaySuccess()
    }

    /**
     * requireNotNull throws IllegalArgumentException if the activity was started without the extra
     * that newIntent adds.
     */
    internal fun extractRealEstateIntentData(): RealEstateSummary {
        return requireNotNull(intent.getParcelableExtra<RealEstateSummary>(EXTRA_REAL_ESTATE_INTENT_DATA))
    }

    companion object {
        private const val EXTRA_REAL_ESTATE_INTENT_DATA = "RealEstate_Intent_Data"
        const val KEY_LOT_RESULT = "RealEstate_Lot_Result"
        const val REAL_ESTATE_REQUEST_CODE = 11

        /**
         * JvmStatic lets Java callers call newIntent on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun newIntent(context: Context, data: RealEstateSummary): Intent =
            Intent(context, RealEstateActivity::class.java).apply {
                putExtra(EXTRA_REAL_ESTATE_INTENT_DATA, data)
            }
    }
}
