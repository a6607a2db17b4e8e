/*
 * A deposit-flow page that swaps the parent's dynamic field form for its own online-payment layout
 * and drives that layout from an activity-scoped DepositOnlinePaymentViewModel. User clicks go to
 * the view model, and its LiveData streams feed back into the views: payment state, navigation
 * events, shipping-cost validation and parcel weights, all observed in initViewModel. The extra
 * layout binding exists only between onCreateView and onDestroyView, so every view accessor must
 * be used inside that window. Only shipping-type and shipping-cost field data are handled; the
 * dynamic field layouts themselves are never built.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputLayout
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.android.ui.inputfilters.PriceInputFilter
import fr.ixvator.design.badge.BadgeView
import fr.ixvator.features.addeposit.R
import fr.ixvator.features.addeposit.databinding.AdDepositOnlinePaymentLayoutBinding
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.features.addeposit.ui.pages.DepositDynamicFieldsPageFragment
import fr.ixvator.libraries.dalrotix.entities.AdParcelWeight
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.dalrotix.entities.page.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.CustomDeliveryPriceEditText
import fr.ixvator.libraries.dalrotix.usecases.mappers.getSelectedWeight
import fr.ixvator.libraries.dalrotix.viewmodels.DepositDynamicFieldsViewModel
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.toolbox.commonandroid.extensions.views.updateMargins
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Implementing HasAndroidInjector lets Dagger's Android support find an injector through this
 * fragment when something attached beneath it asks for injection.
 */
class DepositOnlinePaymentPageFragment : DepositDynamicFieldsPageFragment(), HasAndroidInjector {

    @Inject
    lateinit var factory: DepositOnlinePaymentViewModel.Factory

    /**
     * Scoped to the host activity, so the same view model instance is shared with anything else in
     * that activity that requests it. The factory is read lazily on first access, which must
     * therefore come after onAttach has injected it.
     */
    override val viewModel: DepositOnlinePaymentViewModel by activityViewModels { factory }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override val depositNavigationPage: DepositNavigationPage = DepositNavigationPage.OnlinePayment

    private val onlinePaymentViewModel: DepositOnlinePaymentViewModel
        get() = viewModel

    /**
     * Backing field for the inflated online-payment layout; it is set in onCreateView and cleared
     * in onDestroyView.
     */
    private var _onlinePaymentLayoutBinding: AdDepositOnlinePaymentLayoutBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, and every view
     * accessor below depends on it.
     */
    private val onlinePaymentLayoutBinding: AdDepositOnlinePaymentLayoutBinding
            get() = _onlinePaymentLayoutBinding!!

    /**
     * These accessors are recomputed on each read rather than cached, so after a view recreation
     * they resolve against the new binding instead of keeping stale views.
     */
    private val depositOnlinePaymentShippingTypesLabel: TextView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentShippingTypesLabel

    private val depositOnlinePaymentClickableContainer: ConstraintLayout
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentClickableContainer

    private val depositOnlinePaymentCustomShippingTextInputLayout: TextInputLayout
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentCustomShippingTextInputLayout

    private val depositOnlinePaymentCustomShippingEditText: CustomDeliveryPriceEditText
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentCustomShippingEditText

    private val depositOnlinePaymentCustomShippingEditTextSuffix: TextView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentCustomShippingEditTextSuffix

    /**
     * The package-format block is an included layout, so its root is exposed here and its children
     * are reached through the nested binding below.
     */
    private val depositOnlinePaymentPackageFormat: ConstraintLayout
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.root

    private val depositOnlinePaymentBadge: BadgeView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentBadge

    private val depositOnlinePaymentShippingsIcon: ImageView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentShippingsIcon

    private val depositOnlinePaymentInstructions: ConstraintLayout
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentInstructions.root

    private val depositOnlinePaymentCustomShippingGroup: Group
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentCustomShippingGroup

    private val depositOnlinePaymentPackageFormatValue: TextView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.depositOnlinePaymentPackageFormatValue

    private val depositOnlinePaymentMoreInfoOnWeightLabel: TextView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.depositOnlinePaymentMoreInfoOnWeightLabel

    private val depositOnlinePaymentPackageFormatChooseLabel: TextView
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.depositOnlinePaymentPackageFormatChooseLabel

    private val moreInfoOnWeightGroup: Group
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.moreInfoOnWeightGroup

    private val weightSelectionGroup: Group
        get() = onlinePaymentLayoutBinding.depositOnlinePaymentPackageFormat.weightSelectionGroup

    /**
     * Updates the views of the dynamic field.
     *
     * @param fieldLayout   the current field layout
     * @param field         the current field
     * @param data          the current data added to the layout
     */
    override fun onFieldDataReceived(
        fieldLayout: FieldLayout<out ZalraRixField>?,
        field: ZalraRixField,
        data: DepositDynamicFieldsViewModel.UIData
    ) {
        // Used as a statement without an else branch, so field types other than these two are
        // silently ignored.
        when(field) {
            is ShippingTypeField -> onlinePaymentViewModel.onShippingTypeFieldDataReceived()
            is ShippingCostField -> setShippingCost(field, data.value)
        }
    }

    /**
     * Wires the custom shipping price input and then writes the initial price into it. Because the
     * watcher is attached before setText, the initial value is also reported. For example, a price
     * of "12" triggers onTextChanged, which calls onShippingCostChanged(field, "12"), so the view
     * model validates the preloaded cost too.
     */
    private fun setShippingCost(field: ShippingCostField, price: String) {
        // Replaces any existing filters with a single PriceInputFilter.
        depositOnlinePaymentCustomShippingEditText.filters = arrayOf(PriceInputFilter())
        depositOnlinePaymentCustomShippingEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Do nothing
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, including the programmatic setText calls in this
                // method, so the view model sees each intermediate value.
                onlinePaymentViewModel.onShippingCostChanged(field, text.toString())
            }
        })
        // When focus leaves a field that is empty or whitespace-only, it is filled with "0". That
        // write passes through the watcher above, so the view model then receives "0" as the cost.
        depositOnlinePaymentCustomShippingEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && depositOnlinePaymentCustomShippingEditText.text
                    .toString().isBlank()
            ) {
                depositOnlinePaymentCustomShippingEditText.setText(0.toString())
            }
        }
        depositOnlinePaymentCustomShippingEditText.setText(price)
    }

    /**
     * Hands Dagger the injected dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * On attachment, Dagger injection
     *
     * @param context   the current context
     */
    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that factory and androidInjector are set
        // before the base class attach runs and before viewModel can first be read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * On creation of the view, inflates the layout (on top of the content page with the container)
     *
     * @param inflater              the layout inflater
     * @param container             the container where to inflate the layout
     * @param savedInstanceState    saved instance state of the activity
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireNotNull(super.onCreateView(inflater, container, savedInstanceState)).also {
        // The parent's top margin and minimum height are cleared so the custom layout sits flush
        // in the form instead of inheriting the dynamic form's spacing.
        binding.dynamicFieldsContainer.updateMargins(top = 0)
        binding.dynamicFieldsForm.minimumHeight = 0
        // Passing true attaches the inflated layout directly into dynamicFieldsForm, inside the
        // parent's own view, which is what gets returned.
        _onlinePaymentLayoutBinding = AdDepositOnlinePaymentLayoutBinding.inflate(
            LayoutInflater.from(binding.dynamicFieldsForm.context),
            binding.dynamicFieldsForm,
            true
        )
    }

    /**
     * Gets the page description.
     *
     * @return String's id
     */
    override val pageDescriptionStringRes: Int? = null

    /**
     * Click listeners are set before initViewModel because initViewModel may clear the container's
     * listener in the face-to-face case. If the order were reversed, the listener set here would
     * overwrite that null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        depositOnlinePaymentShippingTypesLabel.setOnClickListener {
            onlinePaymentViewModel.onOnlinePaymentShippingTypesClicked()
        }
        depositOnlinePaymentClickableContainer.setOnClickListener {
            onlinePaymentViewModel.onOnlinePaymentEnablerClicked()
        }
        // The value label and the more-info label open the same parcel weight list, one in the
        // manual-selection layout and one in the predicted-weight layout.
        depositOnlinePaymentPackageFormatValue.setOnClickListener {
            onlinePaymentViewModel.onParcelWeightListClicked()
        }
        depositOnlinePaymentMoreInfoOnWeightLabel.setOnClickListener {
            onlinePaymentViewModel.onParcelWeightListClicked()
        }
        initViewModel()

    }

    override fun onDestroyView() {
        // Dropped before super so the binding no longer holds views once the view hierarchy is
        // gone.
        _onlinePaymentLayoutBinding = null
        super.onDestroyView()
    }

    /**
     * Initializes the viewModel.
     */
    private fun initViewModel() {
        // The trailing exhaustive makes the when an expression, so the compiler requires a branch
        // for every state subtype when the state type is sealed.
        onlinePaymentViewModel.onlinePaymentState.observeNotNull(viewLifecycleOwner) { onlinePaymentState ->
            when (onlinePaymentState) {
                is DepositOnlinePaymentViewModel.OnlinePaymentState.Enabled -> enableOnlinePayment()
                is DepositOnlinePaymentViewModel.OnlinePaymentState.Disabled -> disableOnlinePayment()
            }.exhaustive
        }

        // Each destination is shown on the activity's fragment manager rather than this fragment's
        // child manager, so it lives alongside the page instead of inside it.
        onlinePaymentViewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is DepositOnlinePaymentViewModel.NavigationEvent.ShippingTypes -> DepositOnlinePaymentShippingTypesFragment.show(requireActivity().supportFragmentManager)
                is DepositOnlinePaymentViewModel.NavigationEvent.Enabler -> DepositOnlinePaymentEnablerFragment.show(requireActivity().supportFragmentManager)
                is DepositOnlinePaymentViewModel.NavigationEvent.ParcelWeightList -> DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    it.adParcelWeightList
                )
            }.exhaustive
        }

        // Validation results from onShippingCostChanged land here. Success clears the error and
        // shows the suffix; Error shows the message and hides the suffix, presumably so it does
        // not clash with the error line.
        onlinePaymentViewModel.shippingCostChangedEvent.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is DepositOnlinePaymentViewModel.ShippingCostChangedEvent.Success -> {
                    depositOnlinePaymentCustomShippingTextInputLayout.error = null
                    depositOnlinePaymentCustomShippingTextInputLayout.isErrorEnabled = false
                    depositOnlinePaymentCustomShippingEditTextSuffix.visibility = View.VISIBLE
                }
                is DepositOnlinePaymentViewModel.ShippingCostChangedEvent.Error -> {
                    depositOnlinePaymentCustomShippingTextInputLayout.isErrorEnabled = true
                    depositOnlinePaymentCustomShippingTextInputLayout.error = it.message
                    depositOnlinePaymentCustomShippingEditTextSuffix.visibility = View.GONE
                }
            }
        }

        // Plain observe is used here because a null value, or one with a null list, is meaningful:
        // it hides the whole package-format block.
        onlinePaymentViewModel.adParcelWeightList.observe(viewLifecycleOwner) {
            if (it?.list != null) {
                showSelectedParcelWeight(it.list, it.hasPredictedWeight)
            } else {
                depositOnlinePaymentPackageFormat.isVisible = false
            }
        }

        // Read once when observation is set up. In this mode the enabler container stops
        // responding to clicks, and the badge and shipping icon stay hidden, because the state
        // handlers below change the badge's enabled flag and text but never its visibility.
        if (onlinePaymentViewModel.isF2FEnabled) {
            depositOnlinePaymentClickableContainer.setOnClickListener(null)
            depositOnlinePaymentBadge.isVisible = false
            depositOnlinePaymentShippingsIcon.isVisible = false
        }
    }

    /**
     * Shows the online payment as enabled.
     */
    private fun enableOnlinePayment() {
        depositOnlinePaymentBadge?.let {
            it.isEnabled = true
            it.text = getString(R.string.ad_deposit_online_payment_enabled)
        }
        depositOnlinePaymentInstructions.isEnabled = true
        // The custom shipping group is hidden in both states, so it only becomes visible through
        // layout defaults or code outside these handlers.
        depositOnlinePaymentCustomShippingGroup.visibility = View.GONE
        depositOnlinePaymentShippingTypesLabel.visibility = View.VISIBLE
    }

    /**
     * Shows the online payment as disabled.
     */
    private fun disableOnlinePayment() {
        depositOnlinePaymentBadge?.let {
            it.isEnabled = false
            it.text = getString(R.string.ad_deposit_online_payment_disabled)
        }
        depositOnlinePaymentInstructions.isEnabled = false
        depositOnlinePaymentShippingTypesLabel.visibility = View.GONE
        depositOnlinePaymentCustomShippingGroup.visibility = View.GONE
        // Only the disabled state touches the edit text's enabled flag.
        depositOnlinePaymentCustomShippingEditText.isEnabled = false
    }

    /**
     * In the predicted-weight case, only the info group is shown. Otherwise the selected weight is
     * shown, either as an upper bound or as a range starting at the previous entry. For example,
     * with entries [1, 2, 5] and 2 selected, indexOf returns 1, the previous entry is 1, and the
     * range text uses 1 and 2. With 1 selected, index 0 gives getOrNull(-1) = null, so the
     * single-value text is used.
     */
    private fun showSelectedParcelWeight(
        adParcelWeightList: List<AdParcelWeight>,
        hasPredictedWeight: Boolean
    ) = with(depositOnlinePaymentPackageFormat) {
        isVisible = true

        if (hasPredictedWeight) {
            moreInfoOnWeightGroup.visibility = View.VISIBLE
            weightSelectionGroup.visibility = View.GONE
        } else {
            moreInfoOnWeightGroup.visibility = View.GONE
            weightSelectionGroup.visibility = View.VISIBLE
            val selectedWeight = adParcelWeightList.getSelectedWeight()
            selectedWeight?.apply {
                // indexOf relies on equality, so if equal entries appear more than once, the first
                // one's neighbour is used.
                val indexMaxWeight = adParcelWeightList.indexOf(this)
                val previousWeight = adParcelWeightList.getOrNull(indexMaxWeight - 1)
                val weightMessage = when (previousWeight) {
                    null -> requireContext().getString(
                        R.string.ad_deposit_online_package_format_display_value,
                        displayedWeight,
                        weightUnit
                    )
                    else -> requireContext().getString(
                        R.string.ad_deposit_online_package_format_display_range_value,
                        previousWeight.displayedWeight,
                        previousWeight.weightUnit,
                        displayedWeight,
                        weightUnit
                    )
                }

                // A non-null caption wraps the weight text in a longer format string; otherwise
                // the weight text is shown as is.
                depositOnlinePaymentPackageFormatValue.text = if (caption != null) {
                    getString(
                        R.string.ad_deposit_online_package_format_display_weight_selected_value_with_caption,
                        weightMessage,
                        caption
                    )
                } else {
                    weightMessage
                }
            }

            // With no selected weight, the value text keeps whatever it held before, and the
            // choose label is hidden.
            depositOnlinePaymentPackageFormatChooseLabel.visibility = when (selectedWeight) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * We do NOT show the fields on screen.
     *
     * @param dynamicPage   the selected dynamic page
     */
    override fun showPageFields(dynamicPage: DepositDynamicPage) { doNothing() }

    /**
     * Fired when the validation succeeded.
     */
    override fun onValidationSucceeded() {
        // The parent's validation result is forwarded to the navigation listener so the flow can
        // advance past this page.
        navigationListener.onOnlinePaymentValidated()
    }

    /**
     * Nothing to do when we create the fieldLayouts, we just won't create them.
     *
     * @param fieldLayout   the current field layout
     */
    override fun onFieldLayoutCreated(fieldLayout: FieldLayout<*>) { doNothing() }

    companion object {
        /**
         * Tag string for identifying this page fragment, for example in fragment transactions.
         */
        const val TAG = "DepositOnlinePaymentPageFragment"

        /**
         * createBundleWithErrors comes from the parent class and runs on the new instance, so any
         * submit errors, possibly null, travel in the fragment's arguments.
         */
        fun newInstance(submitErrors: DepositSubmitErrors?): DepositOnlinePaymentPageFragment {
            return DepositOnlinePaymentPageFragment().apply { createBundleWithErrors(submitErrors) }
        }
    }
}
