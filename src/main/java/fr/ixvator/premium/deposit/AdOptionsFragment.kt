/*
 * Shows the ad options pricing screen by observing LiveData from AdOptionsFragmentViewModel and
 * turning each emission into view changes. User actions are forwarded to the view model: option
 * toggles, submit, the CGV checkbox and link, payment details and retry. Page, submit, form and
 * navigation states decide which views are visible. A valid form, an exit or a submit retry is
 * reported to the host through AdOptionsSelectionListener. Injection in onAttach must come before
 * the lazy view model is first touched in onCreate, the binding lives only between onCreateView
 * and onDestroyView, and saved state round-trips through the view model.
 */
package fr.ixvator.premium.deposit

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.toString
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.ui.AdOptionsSelectionListener
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.libraries.adoptions.core.DepositAdOptionsArgs
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.premium.R
import fr.ixvator.premium.cgv.AdOptionsCgvWebViewActivity
import fr.ixvator.premium.databinding.FragmentAdOptionsBinding
import fr.ixvator.premium.details.AdOptionDetailsBottomFragment
import fr.ixvator.premium.models.AdOptionsCardUi
import fr.ixvator.premium.models.AdOptionsCardsIllustrations
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.AdSummaryCardUi
import fr.ixvator.premium.models.TaxMode
import fr.ixvator.premium.preview.AdOptionsPreviewFragment
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Screen letting the user select ad options and submit them.
 */
@OpenForTesting
class AdOptionsFragment : Fragment() {

    /**
     * Host callback taken from the attaching context and cleared in onDetach; every call goes
     * through ?. so anything fired while detached does nothing.
     */
    private var adOptionsSelectionListener: AdOptionsSelectionListener? = null

    /**
     * Filled by LbcInjection.inject in onAttach and read only when the lazy viewModels delegate
     * below first builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdOptionsFragmentViewModel>
    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives view
     * recreation and configuration changes while the binding is rebuilt.
     */
    private val viewModel by viewModels<AdOptionsFragmentViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Its concrete subtype and user journey decide in onCreateOptionsMenu whether the close item
     * is shown.
     */
    @Inject
    lateinit var adOptionsArgsParam: AdOptionsArgs

    private var _binding: FragmentAdOptionsBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when this is read before onCreateView or
     * after onDestroyView has cleared the backing field.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before onCreate, so viewModelFactory and
        // adOptionsArgsParam are set by the time the view model or menu needs them.
        LbcInjection.inject(this)
        super.onAttach(context)
        // The hosting context must implement AdOptionsSelectionListener; otherwise the as cast
        // throws ClassCastException during attach.
        adOptionsSelectionListener = context as AdOptionsSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag the menu callbacks below, including the close item and the up arrow
        // handling, would never be invoked.
        setHasOptionsMenu(true)

        // The bundle is handed over before onViewModelInit runs; it is null on a first creation
        // and holds what onSaveInstanceState wrote after a recreation.
        viewModel.setSavedInstanceState(savedInstanceState)
        viewModel.onViewModelInit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ad_options_pricing, menu)
        val closeItem = menu.findItem(R.id.ad_options_pricing_close)
        val arg = adOptionsArgsParam
        // Because && binds tighter than ||, deposit args always show the close item, regular args
        // show it only for the EDITION journey, and any other args type hides it.
        closeItem.isVisible = arg is DepositAdOptionsArgs ||
            arg is RegularAdOptionsArgs && arg.userJourney == UserJourney.EDITION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentAdOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Making the toolbar the support action bar with up enabled is what routes the arrow to
        // android.R.id.home in onOptionsItemSelected.
        requireAppCompatActivity().setSupportActionBar(binding.adoptionToolbar)
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tapping the detail zone only asks the view model; the bottom sheet opens later when a
        // PaymentDetailsEvent reaches onNavigationEvent.
        binding.adoptionsPricingSummary.adoptionDetailClickZone.setOnClickListener {
            viewModel.onPaymentDetailsClicked()
        }

        // Both submit buttons share onSubmit, so behaviour is the same whichever one
        // handleBottomBar is showing.
        binding.submitNoOptionButton.setOnClickListener {
            onSubmit()
        }

        binding.adoptionsPricingSummary.pricingSubmit.setOnClickListener {
            onSubmit()
        }

        initObservers()

        // The page display is only tracked here when there is no saved instance state
        viewModel.pageState.observeNotNull(viewLifecycleOwner) {
            // This is a second pageState observer besides onPageStateUpdate from initObservers; it
            // reacts only to PricingSuccess, while the other handles visibility.
            when (it) {
                is AdOptionsFragmentViewModel.PageState.PricingSuccess -> {
                    // The lambda captures savedInstanceState, so for a view rebuilt after rotation
                    // no PricingSuccess is tracked, even one that arrives later after a retry.
                    if (savedInstanceState == null) viewModel.trackPageDisplayed()
                    onPricingSuccess(it)
                }
                AdOptionsFragmentViewModel.PageState.AdOptionsError -> doNothing()
                AdOptionsFragmentViewModel.PageState.AdOptionsLoading -> doNothing()
            }.exhaustive
        }
    }

    private fun onPricingSuccess(pricingData: AdOptionsFragmentViewModel.PageState.PricingSuccess) {
        // Display the pricing ui
        with(binding) {
            // The submit text arrives as a value resolved against the current resources rather
            // than as a plain string.
            submitNoOptionButton.text = pricingData.submitButtonText.toString(requireContext().resources)
        }
    }

    private fun bindCardIllustrations(adCardIllustrations: AdOptionsCardsIllustrations) {
        with(binding) {
            topListCard.display(adCardIllustrations.topListIllustrations)
            // Each preview dialog goes to childFragmentManager, so it is tied to this fragment and
            // restored with it; all three share one tag.
            topListCard.setOnPreviewClick {
                AdOptionsPreviewFragment.newInstance(
                    adCardIllustrations.listId,
                    R.string.adoptions_toplist_title,
                    R.drawable.adoptions_toplist_preview,
                    R.string.adoptions_preview_toplist_description
                ).show(childFragmentManager, "AdOptionsPreviewFragment")
            }

            featuredCard.display(adCardIllustrations.galleryIllustrations)
            featuredCard.setOnPreviewClick {
                AdOptionsPreviewFragment.newInstance(
                    adCardIllustrations.listId,
                    R.string.adoptions_featured_title,
                    R.drawable.adoptions_featured_preview,
                    R.string.adoptions_preview_featured_description
                ).show(childFragmentManager, "AdOptionsPreviewFragment")
            }

            urgentCard.display(adCardIllustrations.urgentIllustrations)
            urgentCard.setOnPreviewClick {
                AdOptionsPreviewFragment.newInstance(
                    adCardIllustrations.listId,
                    R.string.adoptions_urgent_title,
                    R.drawable.adoptions_urgent_preview,
                    R.string.adoptions_preview_urgent_description
                ).show(childFragmentManager, "AdOptionsPreviewFragment")
            }

            // The vacation rentals card only gets its illustrations; unlike the other three cards
            // it has no preview click action.
            vacationRentalsCard.display(adCardIllustrations.vacationRentalsIllustrations)
        }
    }

    private fun bindCard(card: AdOptionsCard, uiData: AdOptionsCardUi) {
        // The card reports the id of the option the user toggled, and the view model updates the
        // selection and re-emits the card and price data.
        card.submitAdOptionsPriceUi(uiData) { adOptionsId ->
            viewModel.toggleAdOption(adOptionsId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its own state into outState; onCreate passes that bundle back
        // through setSavedInstanceState.
        viewModel.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the system back button by delegating to the activity;
            // returning true marks the item as consumed.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            // Closing leaves the whole journey through the host, with AdPage.OPTIONS identifying
            // this page.
            R.id.ad_options_pricing_close -> {
                adOptionsSelectionListener?.onExitUserJourney(AdPage.OPTIONS)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Listener for submit buttons
     */
    private fun onSubmit() {
        // The result comes back asynchronously through submitState and formState rather than as a
        // return value.
        viewModel.onSubmit()
    }

    /**
     * Init all viewmodel used observers
     */
    private fun initObservers() {
        // Every observer is bound to viewLifecycleOwner, so it is removed in onDestroyView and
        // registered again, with fresh view references, each time a view is created.
        viewModel.pageState.observeNotNull(viewLifecycleOwner, ::onPageStateUpdate)
        viewModel.submitState.observeNotNull(viewLifecycleOwner, ::onSubmitStateUpdate)
        viewModel.payableOptions.observeNotNull(viewLifecycleOwner, ::setStickyBarContent)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.isCgvCheckNeeded.observeNotNull(viewLifecycleOwner, ::onCgvCheckNeeded)
        viewModel.formState.observeNotNull(viewLifecycleOwner, ::onFormValidation)
        viewModel.adCard.observeNotNull(viewLifecycleOwner, ::bindAdCard)
        viewModel.isBottomBarDisplayed.observeNotNull(viewLifecycleOwner, ::handleBottomBar)
        viewModel.promoBanner.observeNotNull(viewLifecycleOwner, ::handlePromoBanner)
        viewModel.cardIllustration.observeNotNull(viewLifecycleOwner, ::bindCardIllustrations)
        viewModel.cgvTextResId.observeNotNull(viewLifecycleOwner, ::initCGV)

        // Unlike the other cards this one uses plain observe, and a null emission simply leaves
        // the vacation rentals card as it was.
        viewModel.vacationsRentalOptions.observe(viewLifecycleOwner) { uiData ->
            if (uiData != null) {
                binding.vacationRentalsCard.apply {
                    bindCard(this, uiData)
                }
            }
        }
        viewModel.topListOptions.observeNotNull(viewLifecycleOwner) { uiData ->
            binding.topListCard.apply {
                bindCard(this, uiData)
            }
        }
        viewModel.featuredOptions.observeNotNull(viewLifecycleOwner) { uiData ->
            binding.featuredCard.apply {
                bindCard(this, uiData)
            }
        }
        viewModel.urgentOptions.observeNotNull(viewLifecycleOwner) { uiData ->
            binding.urgentCard.apply {
                bindCard(this, uiData)
            }
        }
    }

    /**
     * Only the banner visibility and percent text change here; the ConstraintSet cloned below is
     * never applied in this method.
     */
    private fun handlePromoBanner(promoBanner: AdOptionsFragmentViewModel.PromoBannerBehavior) {
        val constraintApply = ConstraintSet().apply {
            clone(binding.adoptionsContentConstraintLayout)
        }

        when (promoBanner) {
            AdOptionsFragmentViewModel.PromoBannerBehavior.NoPromoBanner -> {
                binding.promoBanner.root.isVisible = false
            }
            is AdOptionsFragmentViewModel.PromoBannerBehavior.HasPromoBanner -> {
                binding.promoBanner.apply {
                    adoptionsPromoBannerPercent.text = promoBanner.promoBannerUi.promoPercent
                }
                binding.promoBanner.root.isVisible = true
            }
        }.exhaustive
    }

    /**
     * The ad card becomes visible once its first data arrives, and nothing in this class hides it
     * again.
     */
    private fun bindAdCard(adCardUi: AdSummaryCardUi) {
        with(binding.adCard) {
            bind(adCardUi)
            isVisible = true
        }
    }

    private fun handleBottomBar(displayBottomBar: AdOptionsFragmentViewModel.BottomBarBehavior) {
        // ShowPricingSummary shows the summary bar and CGV text and hides the no-option button;
        // ShowScrollableValidationButton shows only that button.
        val isPricingSummaryBar = displayBottomBar is AdOptionsFragmentViewModel.BottomBarBehavior.ShowPricingSummary
        binding.adoptionsPricingSummary.root.isVisible = isPricingSummaryBar
        binding.submitNoOptionButton.isVisible =
            displayBottomBar is AdOptionsFragmentViewModel.BottomBarBehavior.ShowScrollableValidationButton
        binding.optionsCGV.isVisible = isPricingSummaryBar
    }

    private fun onCgvCheckNeeded(cgvCheckNeeded: Boolean) {
        // Only visibility is toggled here; the checked state is reported to the view model by the
        // listener set in initCGV.
        binding.cgvCheckbox.isVisible = cgvCheckNeeded
    }

    private fun setStickyBarContent(payableOptions: List<AdOptionsPriceUi>) {
        // Sticky Bar views
        with(binding.adoptionsPricingSummary) {
            // A single WITHOUT_TAXES option switches the whole bar to the minimal wording and
            // reveals the tax-inclusive secondary line.
            val isMinimal = payableOptions.any { it.taxMode == TaxMode.WITHOUT_TAXES }

            // If there is at least one option with the WITHOUT_TAXES mode, we display the WITHOUT_TAXES messages
            adoptionSecondaryPricing.isVisible = isMinimal

            // Sum of payable prices
            // The message is with or without the WITHOUT_TAXES mention based on "isMinimal"
            val totalExclTaxes = payableOptions.map { it.payablePrice }.fold(Price.zero()) { acc, price -> acc + price }
            // Worked example: payable prices 10 and 5, one of them WITHOUT_TAXES, fold from
            // Price.zero() to 15, and 15 is formatted into adoptions_price_without_taxes; with no
            // such option, the bare 15 is shown instead.
            adoptionMainPricing.text =
                if (isMinimal) {
                    getString(R.string.adoptions_price_without_taxes, totalExclTaxes.toString())
                } else {
                    totalExclTaxes.toString()
                }

            // Sum of price incl taxes
            val totalInclTaxes = payableOptions.map { it.priceTaxIncl }.fold(Price.zero()) { acc, price -> acc + price }
            // This text is set even when the line is hidden, so it stays in step if isMinimal
            // later becomes true.
            adoptionSecondaryPricing.text = getString(R.string.adoptions_price_with_taxes_pro, totalInclTaxes.toString())

            // An empty list folds to Price.zero(), so no options means the description is hidden
            // and the submit button is disabled.
            val hasPayableOptions = totalExclTaxes.isGreaterThanZero()
            adoptionPricingDescription.isVisible = hasPayableOptions

            pricingSubmit.isEnabled = hasPayableOptions

            // If the total is zero, the MainPricing is anchored to the bottom of its parent
            val parent = binding.adoptionsPricingSummary.root

            // The summary root's current constraints are cloned, only the bottom of
            // adoptionMainPricing is changed, and applyTo writes them back, leaving other
            // constraints untouched.
            val constraintApply = ConstraintSet().apply {
                clone(parent)
            }
            // With a positive total the bottom link is cleared so the description can sit below;
            // at zero the main price is pinned to the bar's bottom.
            if (hasPayableOptions) {
                constraintApply.clear(
                    R.id.adoptionMainPricing,
                    ConstraintSet.BOTTOM
                )
            } else {
                constraintApply.connect(
                    R.id.adoptionMainPricing,
                    ConstraintSet.BOTTOM,
                    parent.id,
                    ConstraintSet.BOTTOM
                )
            }
            constraintApply.applyTo(parent)
        }
    }

    private fun onFormValidation(formState: AdOptionsFragmentViewModel.FormState) {
        when (formState) {
            is AdOptionsFragmentViewModel.FormState.Valid -> {
                // Only a valid form hands the pricing result to the host, which goes on from the
                // options page.
                adOptionsSelectionListener?.onAdOptionsSelected(formState.adOptionsPricingResult)
            }
            is AdOptionsFragmentViewModel.FormState.CgvNotChecked -> {
                binding.adoptionsSnackbar.show(R.string.adoptions_cgv_require)
                // Scrolling adoptionContent fully down happens together with the snackbar, and the
                // CGV error is tracked each time this state arrives.
                binding.adoptionContent.fullScroll(View.FOCUS_DOWN)
                viewModel.trackErrorCgv()
            }
        }.exhaustive
    }

    private fun onNavigationEvent(navigationEvent: AdOptionsFragmentViewModel.NavigationEvent) {
        when (navigationEvent) {
            is AdOptionsFragmentViewModel.NavigationEvent.PaymentDetailsEvent -> {
                // The selected options are copied into a new ArrayList before being passed to the
                // details sheet.
                AdOptionDetailsBottomFragment.newInstance(
                    ArrayList(navigationEvent.selectedOptions)
                ).show(
                    childFragmentManager,
                    "AdOptionDetailsBottomFragment"
                )
            }
            is AdOptionsFragmentViewModel.NavigationEvent.CgvEvent -> {
                // The CGV address comes from a string resource id carried by the event and is
                // opened in its own web view activity.
                startActivity(AdOptionsCgvWebViewActivity.newIntent(requireContext(), getString(navigationEvent.cguUrlResId)))
            }
        }.exhaustive
    }

    /**
     * Cgv checkbox initialization
     * @param cgvTextResId the cgvtext
     */
    private fun initCGV(@StringRes cgvTextResId: Int) {

        // Checkbox listener
        binding.cgvCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCgvChecked(isChecked)
        }

        // Link to cgv
        val clickableSpan = object : ClickableSpan() {
            // Clicking the highlighted words asks the view model; the web view opens only once the
            // resulting CgvEvent reaches onNavigationEvent.
            override fun onClick(widget: View) {
                viewModel.onCgvClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The default drawing applies link styling, and only the underline is then turned
                // off.
                ds.isUnderlineText = false
            }
        }
        val text = SpannableString(getString(cgvTextResId))
        val cgvTextEmphasis = getString(R.string.adoptions_emphasis_adaoption_cgv)
        // The span covers the first occurrence of the emphasis string, so that string has to
        // appear inside the CGV text, for example emphasis found at 20 with length 3 spans 20 to
        // 23.
        val startCgv = text.indexOf(cgvTextEmphasis)
        text.setSpan(clickableSpan, startCgv, startCgv + cgvTextEmphasis.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Init TextView
        binding.optionsCGV.apply {
            setLinksClickable(true)
            // LinkMovementMethod is what delivers taps on the ClickableSpan; without it the text
            // would not react to clicks.
            movementMethod = LinkMovementMethod.getInstance()
            setText(text, TextView.BufferType.SPANNABLE)
        }
    }

    private fun onSubmitStateUpdate(submitState: AdOptionsFragmentViewModel.SubmitState) {
        when (submitState) {
            is AdOptionsFragmentViewModel.SubmitState.SubmitError -> {
                // A failed submit replaces the content with the error view, and its retry goes to
                // the host with the pricing result instead of to the view model.
                binding.errorView.apply {
                    isVisible = true
                    setProperties(
                        titleResId = fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_title,
                        descriptionResId = fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_message,
                        needRetry = true
                    )
                    setRetryListener {
                        adOptionsSelectionListener?.onErrorRetryClicked(submitState.adOptionsPricingResult)
                    }
                }
                binding.loader.isVisible = false
                binding.adoptionContent.isVisible = false
                // Both button spinners stop so neither stays in the loading state behind the error
                // view.
                stopSubmitLoading()
            }
            AdOptionsFragmentViewModel.SubmitState.SubmitPending -> {
                // Both buttons show loading because either one may be the visible submit control.
                startSubmitLoading()
            }
            is AdOptionsFragmentViewModel.SubmitState.SubmitSuccess -> {
                // On success only the spinners stop; any further step is left to the host and the
                // view model.
                stopSubmitLoading()
            }
        }
    }

    private fun onPageStateUpdate(state: AdOptionsFragmentViewModel.PageState) {
        // Each page state shows exactly one of content, loader or error view and hides the other
        // two.
        when (state) {
            is AdOptionsFragmentViewModel.PageState.PricingSuccess -> {
                binding.adoptionContent.isVisible = true
                binding.loader.isVisible = false
                binding.errorView.isVisible = false
            }
            is AdOptionsFragmentViewModel.PageState.AdOptionsLoading -> {
                binding.loader.isVisible = true
                binding.errorView.isVisible = false
                binding.adoptionContent.isVisible = false
            }
            is AdOptionsFragmentViewModel.PageState.AdOptionsError -> {
                binding.errorView.apply {
                    isVisible = true
                    setProperties(
                        titleResId = fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_title,
                        descriptionResId = fr.ixvator.common.android.R.string.commonandroid_error_technical_issue_message,
                        needRetry = true
                    )
                    setRetryListener {
                        // Unlike a submit error, a page error retries the pricing load through the
                        // view model.
                        viewModel.retry()
                    }
                }
                binding.loader.isVisible = false
                binding.adoptionContent.isVisible = false
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding the host after detach; it is set
        // again on the next onAttach.
        adOptionsSelectionListener = null
    }

    // Loading
    // <editor-fold desc="Loading">

    private fun startSubmitLoading() {
        // Both buttons are updated regardless of which one handleBottomBar currently shows.
        binding.submitNoOptionButton.setLoading(true)
        binding.adoptionsPricingSummary.pricingSubmit.setLoading(true)
    }

    private fun stopSubmitLoading() {
        binding.submitNoOptionButton.setLoading(false)
        binding.adoptionsPricingSummary.pricingSubmit.setLoading(false)
    }

    // </editor-fold desc="Loading">

    /**
     * Handle the success of options submission
     */
    fun onSubmitSuccess() {
        // Public entry point for the host to report that the submit succeeded; the view model
        // decides the resulting submitState.
        viewModel.onSubmitSuccess()
    }

    /**
     * Handle the error of options submission
     */
    fun onSubmitError() {
        // Public entry point for the host to report a failed submit, which the view model turns
        // into a SubmitError state shown with a retry.
        viewModel.onSubmitError()
    }

    companion object {

        /**
         * Constant tag string for this fragment.
         */
        const val TAG = "AdOptionsFragment"

        /**
         * Bundle key under which newInstance stores the args.
         */
        const val AD_OPTIONS_ARG_KEY = "ad_options_args_key"

        /**
         * AdOptionsFragment constructor
         * @param adOptionsArgs the argument needed to initialize the AdOptionsFragmentViewModel
         */
        fun newInstance(adOptionsArgs: AdOptionsArgs) =
            AdOptionsFragment().apply {
                // The args go into the fragment arguments so the fragment manager keeps them
                // across recreation.
                arguments = bundleOf(
                    AD_OPTIONS_ARG_KEY to adOptionsArgs
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views; binding reads after this
        // throw until onCreateView runs again.
        _binding = null
    }
}
