/*
 * Drives the ad deposit step where the user picks a subcategory and an ad type, rendering state
 * pushed by CategoriesViewModel and forwarding user actions back to it. The ViewModel is built in
 * onViewCreated from a factory that is first given a copy of the saved state, and its LiveData
 * streams feed the selection, error and loading handlers. Navigation results such as a validated
 * category or an exit go to the host activity through DepositNavigationInterface. The loader,
 * error view and content area share visibility, so the order of the show/hide helpers decides
 * which one ends up visible.
 */
package fr.ixvator.addeposit.categories.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.addeposit.R
import fr.ixvator.addeposit.categories.DepositCategoryErrorEvent
import fr.ixvator.addeposit.categories.DepositCategoryErrorEvent.ErrorOnAdType
import fr.ixvator.addeposit.categories.DepositCategoryErrorEvent.ErrorOnCategory
import fr.ixvator.addeposit.categories.DepositCategoryEvent
import fr.ixvator.addeposit.categories.DepositCategoryEvent.CategoryValidatedEvent
import fr.ixvator.addeposit.categories.DepositCategoryEvent.ExitDepositEvent
import fr.ixvator.addeposit.categories.DepositCategoryEvent.SelectSubcategoryEvent
import fr.ixvator.addeposit.categories.LoadDepositCategoryState
import fr.ixvator.addeposit.categories.LoadDepositCategoryState.LoadCategoryState
import fr.ixvator.addeposit.categories.LoadDepositCategoryState.LoadCompleteState
import fr.ixvator.addeposit.categories.LoadDepositCategoryState.LoadingErrorState
import fr.ixvator.addeposit.viewmodels.CategoriesViewModel
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.ui.DalroTixFragmentInterface
import fr.ixvator.dalrotix.ui.DepositNavigationInterface
import fr.ixvator.common.extensions.copy
import fr.ixvator.common.android.extensions.toHtml
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.views.setDragEnabled
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.common.ui.views.pageindicator.CirclePageIndicator
import fr.ixvator.common.ui.views.tips.TipsPager
import fr.ixvator.common.ui.views.tips.TipsPagerAdapter
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory

import kotlinx.android.synthetic.main.ad_deposit_category_fragment.*

import javax.inject.Inject

class DepositCategoryFragment : Fragment(), DalroTixFragmentInterface {

    private lateinit var categoriesViewModel: CategoriesViewModel
    private lateinit var navigationListener: DepositNavigationInterface

    private lateinit var tipsPager: TipsPager
    private lateinit var tipsPagerAdapter: TipsPagerAdapter
    private lateinit var tipsPagerIndicator: CirclePageIndicator
    private lateinit var toolbar: Toolbar

    @Inject
    lateinit var factoryViewModelCategories: CategoriesViewModel.Factory

    companion object {
        private const val ErrorKey = "ErrorKey"

        val TAG: String = DepositCategoryFragment::class.java.simpleName

        /**
         * A null error is stored as-is; onViewCreated reads it back and passes it to the ViewModel
         * either way.
         */
        fun newInstance(submitErrorEvent: DepositSubmitErrors? = null): DepositCategoryFragment =
            DepositCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ErrorKey, submitErrorEvent)
                }
            }
    }

    /**
     * Injection runs before super.onAttach so the factory is set before any later lifecycle step.
     * The host activity must implement DepositNavigationInterface, otherwise the cast throws.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        navigationListener = context as DepositNavigationInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ad_deposit_category_fragment, container, false).apply {

            toolbar = findViewById(R.id.toolbar)

            tipsPager = findViewById(R.id.tipsPager)
            tipsPagerIndicator = findViewById(R.id.tipsPagerIndicator)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ad_management_menu, menu)
    }

    /**
     * The exit item only notifies the ViewModel; navigation happens later when the resulting
     * ExitDepositEvent is observed. The superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.exitButton) {
            categoriesViewModel.onExitDepositClicked()

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before anything else here, because the calls below, onErrorReceived among them, use
        // the lateinit categoriesViewModel.
        initCategoriesViewModel(savedInstanceState)

        initToolbar()

        initTipsAdapter()

        initNextButton()

        initErrorView()

        subcategoryTextView.setOnClickListener {
            categoriesViewModel.onSubCategorySelectionClicked()
        }

        // Runs on every view creation, including recreation after a configuration change, with the
        // error passed to newInstance.
        categoriesViewModel.onErrorReceived(arguments?.getParcelable(ErrorKey))

        // Page tracking happens only on a fresh start, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            categoriesViewModel.trackPageDisplayed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        categoriesViewModel.onSaveInstanceState(outState)
    }

    private fun initCategoriesViewModel(savedInstanceState: Bundle?) {
        // Must be in first and send the bundle to viewModel
        factoryViewModelCategories.savedInstanceState = savedInstanceState?.copy()

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added on the next onViewCreated.
        categoriesViewModel = ViewModelProviders
            .of(this, factoryViewModelCategories)
            .get(CategoriesViewModel::class.java)
            .apply {
                // Observe viewModels
                selectedSubcategory.observeNotNull(viewLifecycleOwner, ::onSubcategorySelected)
                selectedAdType.observeNotNull(viewLifecycleOwner, ::onAdTypeSelected)
                categoryEvent.observeNotNull(viewLifecycleOwner, ::onCategoryEventReceived)
                errorEvents.observeNotNull(viewLifecycleOwner, ::onCategoryErrorsReceived)
                loadCategoryState.observeNotNull(viewLifecycleOwner, ::onLoadCategoryState)
            }
    }

    private fun initToolbar() {
        // Setup toolbar
        toolbar.setTitle(R.string.ad_deposit_toolbar_category_title)

        setHasOptionsMenu(true)

        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)

            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
                it.setDisplayHomeAsUpEnabled(true)
            }

            // Back navigation in the toolbar is delegated to the activity's own back handling.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initTipsAdapter() {
        tipsPagerAdapter = TipsPagerAdapter()
        tipsPager.adapter = tipsPagerAdapter

        tipsPagerIndicator.setViewPager(tipsPager)
        tipsPager.register(viewLifecycleOwner.lifecycle)

        // The pager holds a single tip, built as HTML from a string resource.
        tipsPagerAdapter.setDataAndNotify(listOf(
            getString(R.string.ad_deposit_tips_category).toHtml()
        ))
    }

    private fun initNextButton() {
        nextButton.setOnClickListener { categoriesViewModel.onContinueClicked() }
    }

    private fun initErrorView() {
        errorView.setRetryListener {
            categoriesViewModel.onRetryClicked()
        }
    }

    /**
     * A null subcategory resets the screen to its empty state with the ad types hidden and
     * Continue disabled; a non-null one shows its ad types and enables Continue.
     */
    private fun onSubcategorySelected(subcategory: Subcategory?) {
        if (subcategory == null) {
            subcategoryTextView.text = getString(R.string.ad_deposit_category_to_select_hint)
            adTypeLayout.visibility = INVISIBLE
            nextButton.isEnabled = false
        } else {
            adTypeLayout.visibility = VISIBLE
            subcategoryTextView.text = subcategory.name
            displaySubcategoryAdTypes(subcategory.adTypes)
            nextButton.isEnabled = true
        }
    }

    private fun onAdTypeSelected(adType: AdType?) {
        // Checking a button also fires the listener installed by showAdType, which reports the
        // same ad type back to the ViewModel.
        if (adType == null) adTypeRadioGroup.clearCheck()
        else checkCorrespondingAdType(adType)
    }

    /**
     * All four buttons are hidden first, so buttons from a previously shown subcategory do not
     * stay visible. For example, adTypes [Sell, Rent] leaves only the sell and rent buttons shown.
     */
    private fun displaySubcategoryAdTypes(adTypes: List<AdType>) {
        adBuyRadioButton.visibility = GONE
        adSellRadioButton.visibility = GONE
        adLetRadioButton.visibility = GONE
        adRentRadioButton.visibility = GONE

        if (adTypes.isEmpty()) {
            // INVISIBLE rather than GONE keeps the layout's space reserved when the subcategory
            // has no ad types.
            adTypeLayout.visibility = INVISIBLE
            return
        } else {
            adTypeLayout.visibility = VISIBLE
        }

        // The when is used as an expression, so it must cover every AdType subtype for this to
        // compile.
        adTypes.forEach { adType ->
            when (adType) {
                is AdType.Buy -> adBuyRadioButton
                is AdType.Sell -> adSellRadioButton
                is AdType.Let -> adLetRadioButton
                is AdType.Rent -> adRentRadioButton
            }.also {
                showAdType(it, adType)
            }
        }
    }

    /**
     * Check the radio button corresponding to [adType]
     */
    private fun checkCorrespondingAdType(adType: AdType) = when (adType) {
        is AdType.Buy -> adBuyRadioButton
        is AdType.Sell -> adSellRadioButton
        is AdType.Let -> adLetRadioButton
        is AdType.Rent -> adRentRadioButton
    }.also { it.isChecked = true }

    private fun showAdType(button: RadioButton, adType: AdType) {
        button.visibility = VISIBLE

        // trim('.') strips dots from both ends of the description, so "Sell your item." becomes
        // "Sell your item" before it is inserted into the formatted text.
        button.text = getString(
            R.string.ad_deposit_ad_type_text,
            adType.label,
            adType.description.trim('.')
        )

        // Each call replaces the button's previous listener. Only a change to checked is reported;
        // unchecking is ignored, because the radio group unchecks the old button when a new one is
        // checked.
        button.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                categoriesViewModel.setSelectedAdType(adType)
            }
        }
    }

    private fun onCategoryEventReceived(event: DepositCategoryEvent) {
        when (event) {
            is SelectSubcategoryEvent -> {
                // The dialog is shown only when none with its tag is found, so repeated events do
                // not stack dialogs. If fragmentManager is null, the elvis branch also shows it.
                fragmentManager
                    ?.findFragmentByTag(CategoryListDialogFragment.TAG)
                    ?: CategoryListDialogFragment.show(this, event.preSelectedSubcategory)
            }
            is CategoryValidatedEvent -> navigationListener.onCategorySelected()
            is ExitDepositEvent -> navigationListener.onExitDepositClicked()
        }
    }

    private fun onLoadCategoryState(state: LoadDepositCategoryState) {
        when (state) {
            is LoadCategoryState -> {
                // hideErrorView makes the content and Continue visible, and showLoader then hides
                // them again, so this order leaves only the loader showing.
                hideErrorView()
                showLoader()
            }
            is LoadCompleteState -> {
                hideErrorView()
                hideLoader()
            }
            is LoadingErrorState -> {
                // hideLoader reveals the content first, and showErrorView then hides it behind the
                // error view; swapping the two calls would leave the content visible.
                hideLoader()
                showErrorView(state.isNetwork)
            }
        }
    }

    private fun showErrorView(isNetworkError: Boolean) {
        categoryContentLayout.visibility = INVISIBLE

        // A network error gets the network title and timeout text; any other failure gets the
        // technical-issue pair.
        val title = if (isNetworkError) R.string.common_error_network_title else
            R.string.common_error_technical_issue_title

        val text = if (isNetworkError) R.string.common_error_network_timeout_text else
            R.string.common_error_technical_issue_message

        errorView.setErrorInfo(title, text)
        errorView.visibility = VISIBLE

        nextButton.visibility = GONE
        // Dragging and nested scrolling are turned off and the app bar is collapsed while the
        // error view covers the content; hideErrorView undoes all three.
        setDragEnabled(false)
        appBarLayout.setExpanded(false)
    }

    /**
     * Enable or disable dragging of the [appBarLayout] and nested scrolling of the [categoriesScrollContainer]
     */
    private fun setDragEnabled(enabled: Boolean) {
        appBarLayout.setDragEnabled(enabled)
        categoriesScrollContainer.isNestedScrollingEnabled = enabled
    }

    private fun hideErrorView() {
        categoryContentLayout.visibility = VISIBLE
        errorView.visibility = GONE

        setDragEnabled(true)
        appBarLayout.setExpanded(true)
        nextButton.visibility = VISIBLE
    }

    private fun hideLoader() {
        progressBarLayout.visibility = GONE
        categoryContentLayout.visibility = VISIBLE
        nextButton.visibility = VISIBLE
    }

    private fun showLoader() {
        categoryContentLayout.visibility = INVISIBLE
        progressBarLayout.visibility = VISIBLE
        nextButton.visibility = GONE
    }

    private fun onCategoryErrorsReceived(errorListEvents: List<DepositCategoryErrorEvent>) {
        // Both error labels are hidden first, so an empty list clears all errors. If the list
        // holds several errors of one kind, the last message is the one shown.
        resetCategoryError()
        errorListEvents.forEach { event ->
            if (event is ErrorOnCategory) {
                errorCategoryTextView.text = event.message
                errorCategoryTextView.visibility = VISIBLE
            } else if (event is ErrorOnAdType) {
                errorAdTypeTextView.text = event.message
                errorAdTypeTextView.visibility = VISIBLE
            }
        }
    }

    private fun resetCategoryError() {
        errorCategoryTextView.visibility = GONE
        errorAdTypeTextView.visibility = GONE
    }

    /**
     * Each of these getters runs findViewById on the container view every time it is read; nothing
     * is cached.
     */
    override val requestLoader: View
        get() = container.findViewById(R.id.requestLoader)

    override val maskView: View
        get() = container.findViewById(R.id.loadingMask)

    override val snackBar: FadingSnackbar
        get() = container.findViewById(R.id.snackbar)

    /**
     * As a member property, this getter takes precedence over the synthetic nextButton, so every
     * nextButton use in this class resolves here and is typed as a plain View.
     */
    override val nextButton: View
        get() = container.findViewById(R.id.nextButton)

    override fun displayGenericError(errorMessage: String) {
        snackBar.show(message = errorMessage)
    }
}
