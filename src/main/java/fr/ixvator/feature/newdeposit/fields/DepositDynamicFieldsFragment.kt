/*
 * Builds a form page at run time from a list of fields supplied by a view model, and keeps the
 * views and the view model in step. In onViewCreated a subclass supplies the view model, and the
 * fragment observes its page, data, status, validation, button and action streams. A successful
 * page state creates one view per field, stacks the views vertically in a ConstraintLayout and
 * records them in a field-to-view map. Later data, status and scroll requests reach the views
 * through that map, and user input goes back to the view model through listeners. The arguments
 * set by createBundleWithErrors are read once the view exists, and navigation out goes through the
 * host activity's NavigationInterface.
 */
package fr.ixvator.feature.newdeposit.fields

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.dalrotix.R as DalroTixR
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.navigation.NavigationInterface
import fr.ixvator.common.android.text.MonthYearDateMaskTextWatcher
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.common.ui.views.FadingSnackbar
import fr.ixvator.common.ui.views.GenericInputLayout
import fr.ixvator.common.utils.KeyboardUtils
import fr.ixvator.common.utils.ViewIdGenerator
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.views.RadioFieldLayout
import fr.ixvator.feature.newdeposit.views.estatetype.RealEstateLayout
import fr.ixvator.feature.newdeposit.views.selectcell.SelectCellLayout
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldDialogFragment
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldTextLayout
import fr.ixvator.feature.newdeposit.views.selecttoggle.SelectToggleLayout
import fr.ixvator.feature.newdeposit.views.selecttoggle.energyrate.EnergyRateLayout
import fr.ixvator.feature.newdeposit.views.selecttoggle.ges.GesLayout

/**
 * Base fragment for dynamic deposit fields screen
 */
abstract class DepositDynamicFieldsFragment : DepositDynamicPageFragment() {

    /**
     * Set in onAttach from the hosting context; used only when an ExitDepositEvent arrives.
     */
    protected lateinit var navigationListener: NavigationInterface

    /**
     * Assigned in onViewCreated from initViewModel(); reading it before that throws
     * UninitializedPropertyAccessException. Click and focus listeners only read it when they fire,
     * so they are safe to attach first.
     */
    protected open lateinit var viewModel: DepositDynamicFieldsViewModel

    /**
     * Maps each field of the current page to the view built for it. Data, status and scroll
     * handlers find views only through this map, so a field with no entry is silently skipped.
     * showPageFields replaces the whole map on each successful page.
     */
    private var fieldLayoutsDynamic: HashMap<ZalraRixField, View> = LinkedHashMap()

    /**
     * Optional view added below the fields in the scrolling view. Subclasses can set it to provide other content.
     */
    protected var fieldsFooterView: View? = null

    /**
     * Used by subclasses to do additional setup right after creating the viewModel
     * CAUTION: This function is called as soon as the fragment view is created and before
     * the page fields are instantiated. Some data needed *in* the page won't be available
     * if you have to use another function.
     *
     * @return the fragment viewModel so that this fragment takes the responsibility for creating and owning it.
     */
    protected abstract fun initViewModel(): DepositDynamicFieldsViewModel

    /**
     * Called when navigator allow navigation through validation of inputs
     */
    protected abstract fun onValidationSucceeded()

    /**
     * Called after creation of a field sublayout
     * @param field the field linked to the sublayout
     * @param layout the created layout linked to [field]
     */
    protected open fun onFieldLayoutCreated(field: ZalraRixField, layout: View) {
        // Do nothing
    }

    /**
     * Default margin for all edit fields
     * Note: it is useful to provide access with a by lazy instead of direct field creation
     * since resources are not available yet at initialization time
     */
    private val defaultHorizontalMargin by lazy {
        // Converts the dimension to whole pixels by truncating, e.g. 15.75px becomes 15.
        resources.getDimension(R.dimen.deposit_fields_edit_block_horizontal_margin).toInt()
    }

    // region Fragment lifecycle --------------------------------------------------------------------------------------

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so injected members are ready before any
        // superclass setup.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host must implement NavigationInterface; any other context, or null, makes this cast
        // throw.
        navigationListener = context as NavigationInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain the ids looked up later: container, errorView,
        // fieldsConstraintLayout and fieldsScrollContainer.
        return inflater.inflate(R.layout.deposit_fields_fragment, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The exit item is inflated from this menu, while its id comes from the DalroTix
        // resources.
        inflater.inflate(R.menu.ad_management_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Here the view model is only told about the click; leaving the flow happens when it sends
        // an ExitDepositEvent, handled in onActionEventReceived. The item is still passed to super
        // either way.
        if (item.itemId == DalroTixR.id.exitButton) {
            viewModel.onExitDepositClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before viewModel exists; this is fine because they read viewModel
        // only when clicked.
        initViews()

        // Every observer below needs viewModel, so this assignment must stay ahead of them.
        viewModel = initViewModel()

        // Each stream is tied to viewLifecycleOwner, so observers are removed when the view is
        // destroyed and re-registered with the new view. observeNotNull skips null values.
        viewModel.fieldsPageState.observeNotNull(viewLifecycleOwner, ::onFieldsPageStateReceived)

        viewModel.fieldsDataState.observeNotNull(viewLifecycleOwner, ::onFieldsDataReceived)

        viewModel.fieldsStatusState.observeNotNull(viewLifecycleOwner, ::onFieldsStatusReceived)

        viewModel.validationEvent.observeNotNull(viewLifecycleOwner, ::onFieldsValidationEventReceived)

        viewModel.nextButtonState.observeNotNull(viewLifecycleOwner, ::onNextButtonStateReceived)

        viewModel.actionEvent.observeNotNull(viewLifecycleOwner, ::onActionEventReceived)

        // The value is null when no arguments or no error were set, and null is passed on to the
        // view model as well.
        val errorDisplayed = arguments?.getParcelable<DepositSubmitErrors>(ERROR_BUNDLE_KEY)
        viewModel.onErrorReceived(errorDisplayed)

        // don't track on rotation screen
        if (savedInstanceState == null) {
            // A saved state means the view is being recreated, for example after rotation.
            // Skipping the call then keeps page-display tracking to one call per real visit.
            viewModel.trackPageDisplayed(errorDisplayed)
        }
    }

    override fun displayGenericError(errorMessage: String) {
        // Generic errors use the snackbar from the fragment layout rather than the full-page error
        // view.
        snackBar.show(errorMessage = errorMessage)
    }

    // endregion

    private fun initViews() {
        // Validation is not done here; the result comes back later through validationEvent.
        nextButton.setOnClickListener { viewModel.onNextClicked() }
        (requireView().findViewById(R.id.errorView) as ErrorView).setRetryListener {
            // A retry asks the view model to load the page again; the loading and success states
            // then hide the error view.
            viewModel.onRetryPageLoadingClicked()
        }
    }

    /**
     * Loading only shows the loader; the error view stays as it was until a Success state hides
     * it.
     */
    private fun onFieldsPageStateReceived(pageState: DepositDynamicFieldsViewModel.PageState) {
        when (pageState) {
            is DepositDynamicFieldsViewModel.PageState.Success -> {
                // Order on success: hide the loader, hide the error view, pass the page to
                // onFieldsPageReceived, then build the field views.
                requestLoader.visibility = View.GONE
                hideErrorView()
                // The page is handed over before any field view exists.
                onFieldsPageReceived(pageState.fieldsPage)
                showPageFields(pageState.fieldsPage)
            }
            is DepositDynamicFieldsViewModel.PageState.Loading -> {
                requestLoader.visibility = View.VISIBLE
            }
            is DepositDynamicFieldsViewModel.PageState.Error -> {
                requestLoader.visibility = View.GONE
                showErrorView(pageState.isNetworkError)
            }
        }
    }

    /**
     * Each view is constrained under the one built before it, so screen order follows
     * dynamicPage.fields. For fields A, B, C: A has no top constraint, B sits under A and C under
     * B.
     */
    private fun showPageFields(dynamicPage: DepositDynamicPage) {
        // Ends as the last field's view, or null for an empty page; the footer is attached under
        // it.
        var previousView: View? = null

        val newFieldsDynamic = HashMap<ZalraRixField, View>()
        dynamicPage.fields.forEach { field ->

            val constraintLayout = requireView().findViewById(R.id.fieldsConstraintLayout) as ConstraintLayout
            // addFieldLayout always returns a non-null view, so the !! below cannot fail.
            previousView = addFieldLayout(constraintLayout, field, previousView)

            // Subclasses get each view right after it is added and constrained, before the next
            // field is built.
            onFieldLayoutCreated(field, previousView!!)

            // Stored under the field object itself, so later lookups need an equal field with the
            // same hash code.
            newFieldsDynamic[field] = previousView!!
        }
        // Swapping in the new map at the end means handlers only see views from the latest page.
        fieldLayoutsDynamic = newFieldsDynamic

        // Runs after every field, so the footer ends up below the last field view.
        addContentFooter(previousView)
    }

    /**
     * Does nothing when no subclass set fieldsFooterView.
     */
    private fun addContentFooter(previousView: View?) {
        fieldsFooterView?.also {
            val constraintLayout = requireView().findViewById(R.id.fieldsConstraintLayout) as ConstraintLayout
            // The footer gets a generated id and full-width layout params, like any field view.
            addFieldLayout(constraintLayout, it)
            // A margin of 0 lets the footer span the full width. With no fields, previousView is
            // null and the footer gets no top constraint.
            constrainFieldLayout(it, constraintLayout, previousView, 0)

            // remove bottom padding
            constraintLayout.setPadding(
                    constraintLayout.paddingLeft,
                    constraintLayout.paddingTop,
                    constraintLayout.paddingRight,
                    0
            )
        }
    }

    /**
     * Each value is written by calling the method matching the view class. Select toggle and real
     * estate layouts get the raw value; the others get the displayed value.
     */
    private fun onFieldsDataReceived(dataField: Map<ZalraRixField, DepositDynamicFieldsViewModel.UIData>) {
        dataField.forEach { entry ->
            val fieldLayout = fieldLayoutsDynamic[entry.key]
            // A field with no view gives null here and falls into the else branch, where the safe
            // call makes it a no-op.
            when (fieldLayout) {
                is GenericInputLayout -> fieldLayout.value = entry.value.displayedValue
                is SelectFieldTextLayout -> fieldLayout.fieldValue = entry.value.displayedValue
                is RadioFieldLayout -> fieldLayout.setCheckedValue(entry.value.displayedValue)
                is SelectCellLayout -> fieldLayout.setSelectCellValue(entry.value.displayedValue)
                is SelectToggleLayout -> fieldLayout.setSelectCellByValue(entry.value.value)
                is RealEstateLayout -> fieldLayout.setEstateCellValue(entry.value.value)
                else -> fieldLayout?.findViewById<Switch>(R.id.fieldSwitch)?.let {
                    // Toggle views are plain inflated layouts, so they are found through their
                    // fieldSwitch child. toBoolean() is true only for "true", ignoring case; any
                    // other text unchecks the switch. A changed state also reaches the listener
                    // set in addToggleFieldLayout.
                    it.isChecked = entry.value.displayedValue.toBoolean()
                }
            }
        }
    }

    /**
     * Only text inputs and select fields can show a status; statuses for all other view types are
     * ignored.
     */
    private fun onFieldsStatusReceived(fieldsStatus: Map<ZalraRixField, GenericInput.Status>) {
        fieldsStatus.forEach { entry ->
            val field = entry.key
            val status = entry.value
            val fieldLayout = fieldLayoutsDynamic[field]
            when (fieldLayout) {
                is GenericInputLayout -> fieldLayout.updateStatus(status)
                is SelectFieldTextLayout -> fieldLayout.updateStatus(status)
            }
        }
    }

    /**
     * On success the keyboard is hidden before the subclass callback, so it does not stay open
     * over whatever the subclass shows next.
     */
    private fun onFieldsValidationEventReceived(validationEvent: DepositFieldsValidationEvent) {
        when (validationEvent) {
            DepositFieldsValidationEvent.ValidationSuccess -> {
                KeyboardUtils.hideInputMethod(requireActivity(), nextButton)
                onValidationSucceeded()
            }
            DepositFieldsValidationEvent.ValidationError -> {
                // On a failed validation a snackbar appears; per-field statuses arrive separately
                // through fieldsStatusState.
                snackBar.show(R.string.deposit_fields_validation_error)
            }
        }
    }

    private fun onNextButtonStateReceived(nextButtonState: DepositDynamicFieldsViewModel.NextButtonState) {
        // Only ENABLE enables the button; every other state disables it.
        nextButton.isEnabled = nextButtonState == DepositDynamicFieldsViewModel.NextButtonState.ENABLE
    }

    private fun onActionEventReceived(actionEvent: DepositDynamicFieldsViewModel.ActionEvent) {
        when (actionEvent) {
            is DepositDynamicFieldsViewModel.ActionEvent.ExitDepositEvent -> {
                navigationListener.onExitDepositClicked()
            }

            is DepositDynamicFieldsViewModel.ActionEvent.ShowSelectList -> {
                // The dialog is opened as a child of this fragment; its result comes back through
                // onActivityResult.
                showSelectListDialog(actionEvent.selectFieldName)
            }
        }
    }

    /**
     * Both texts depend on the flag: true gives the network title with the timeout text, false
     * gives the technical-issue title and message.
     */
    private fun showErrorView(isNetworkError: Boolean) {
        val titleId = if (isNetworkError) R.string.common_error_network_title else R.string.common_error_technical_issue_title
        val messageId = if (isNetworkError) {
            R.string.common_error_network_timeout_text
        } else {
            R.string.common_error_technical_issue_message
        }

        // Texts are set before the view is shown, so it never appears with old texts.
        requireView().findViewById<ErrorView>(R.id.errorView).setErrorInfo(titleId, messageId)

        // The view is looked up again as a ViewGroup because only its visibility is changed here.
        val errorView: ViewGroup = requireView().findViewById(R.id.errorView)
        errorView.visibility = View.VISIBLE

        // disable drag on appBar and scrolling
        setDragEnabled(false)

        // disable expended appbar
        appBarLayout.setExpanded(false)

        // if no title in toolbar, display "default error" title, if any
        if (toolbar.title.isNullOrEmpty()) {
            // A title already set in the toolbar is kept; the default is used only when the title
            // is null or empty.
            toolbar.title = getString(R.string.deposit_error_view_title)
        }
    }

    /**
     * Undoes the drag and collapse set by showErrorView; it is called on each successful page
     * state.
     */
    private fun hideErrorView() {
        val errorView: ViewGroup = requireView().findViewById(R.id.errorView)
        errorView.visibility = View.GONE
        // enable drag on appBar
        setDragEnabled(true)
        // enable expanded appBar
        appBarLayout.setExpanded(true)
    }

    /**
     * Picks a builder for each field subclass; the branches are checked in order. Any field not
     * listed, including IssuanceDateField, gets a text input. Every builder adds the view to
     * constraintLayout and places it under previousView before returning it.
     */
    private fun addFieldLayout(constraintLayout: ConstraintLayout, field: ZalraRixField, previousView: View?): View =
            when (field) {
                is ZalraRixField.ToggleField -> addToggleFieldLayout(constraintLayout, field, previousView)
                is ZalraRixField.SelectField -> addSelectFieldLayout(constraintLayout, field, previousView)
                is ZalraRixField.RadioField -> addRadioFieldLayout(constraintLayout, field, previousView)
                is ZalraRixField.SelectCellField -> addSelectCellFieldLayout(constraintLayout, field, previousView)
                is ZalraRixField.GesField -> {
                    // GES and energy rate views also get the current subcategory from the view
                    // model, which may be null.
                    addGesFieldLayout(
                            constraintLayout,
                            field,
                            previousView,
                            subCategory = viewModel.getCurrentCategory())
                }
                is ZalraRixField.EnergyRateField -> {
                    addEnergyRateFieldLayout(
                            constraintLayout,
                            field,
                            previousView,
                            subCategory = viewModel.getCurrentCategory())
                }
                is ZalraRixField.RealEstateField -> addRealEstateLayout(constraintLayout, field, previousView)
                is ZalraRixField.LabelField -> addLabelFieldLayout(constraintLayout, field, previousView)
                else -> addEditTextFieldLayout(constraintLayout, field, previousView)
            }

    /**
     * The cell view is built from the field; the view model hears clicks but no text changes.
     */
    private fun addSelectCellFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.SelectCellField,
            previousView: View?
    ): View =
            SelectCellLayout(requireContext(), field = field)
                    .also { cellLayout ->
                        addFieldLayout(constraintLayout, cellLayout)
                        // Must come after addFieldLayout, because the constraints use the
                        // generated id and need the view in the layout.
                        constrainFieldLayout(cellLayout, constraintLayout, previousView)

                        // listen focus
                        cellLayout.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(constraintLayout, hasFocus)
                        }

                        // listen click
                        cellLayout.setOnCellClickedListener { cellLayoutData ->
                            viewModel.onCellClicked(field, cellLayoutData)
                        }
                    }

    /**
     * Labels display text only: they have no listener and never send values to the view model.
     */
    private fun addLabelFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.LabelField,
            previousView: View?
    ): View {
        // Link color is set because the label text may contain links, which are shown in the
        // common blue color.
        val labelContainer = TextView(requireContext()).also {
            it.text = field.label
            it.setLinkTextColor(ContextCompat.getColor(constraintLayout.context, R.color.common_blue))
        }

        addFieldLayout(constraintLayout, labelContainer)
        // A TextView has no fieldSwitch child, so data sent for a label field changes nothing.
        constrainFieldLayout(labelContainer, constraintLayout, previousView)
        return labelContainer
    }

    /**
     * The focus listener gets the container, not this view, so the scroll target is the
     * container's own top.
     */
    private fun addGesFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.GesField,
            previousView: View?,
            subCategory: Subcategory?
    ): View =
            GesLayout(requireContext(), field = field, subCategory = subCategory)
                    .also { gesLayout ->
                        addFieldLayout(constraintLayout, gesLayout)
                        // Placed under previousView like every other field, using the default
                        // horizontal margin.
                        constrainFieldLayout(gesLayout, constraintLayout, previousView)

                        // listen focus
                        gesLayout.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(constraintLayout, hasFocus)
                        }

                        // listen click
                        gesLayout.setOnCellClickedListener { selectToggleData ->
                            viewModel.onGesClicked(field, selectToggleData)
                        }
                    }

    /**
     * Works like the GES builder; clicks go to onEnergyRateClicked instead of onGesClicked.
     */
    private fun addEnergyRateFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.EnergyRateField,
            previousView: View?,
            subCategory: Subcategory?
    ): View =
            EnergyRateLayout(requireContext(), field = field, subCategory = subCategory)
                    .also { layoutView ->
                        addFieldLayout(constraintLayout, layoutView)
                        // Placed under previousView with the default horizontal margin.
                        constrainFieldLayout(layoutView, constraintLayout, previousView)

                        // listen focus
                        layoutView.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(constraintLayout, hasFocus)
                        }

                        // listen click
                        layoutView.setOnCellClickedListener { selectToggleData ->
                            viewModel.onEnergyRateClicked(field, selectToggleData)
                        }
                    }

    /**
     * populateData runs before the view is added, so its buttons exist before the view is laid
     * out.
     */
    private fun addRadioFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.RadioField,
            previousView: View?
    ): View =
            RadioFieldLayout(requireContext())
                    .also { radioFieldLayout ->
                        radioFieldLayout.populateData(field)
                        // Added and constrained after its buttons are populated.
                        addFieldLayout(constraintLayout, radioFieldLayout)
                        // Placed under previousView with the default horizontal margin.
                        constrainFieldLayout(radioFieldLayout, constraintLayout, previousView)

                        // listen focus
                        radioFieldLayout.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(constraintLayout, hasFocus)
                        }

                        // listen radio changes
                        radioFieldLayout.setOnRadioButtonCheckedChange { isChecked, radioButtonValue ->
                            if (isChecked) {
                                // Only checks are sent on: when one button replaces another, the
                                // unchecked event is dropped, so the view model receives one value
                                // per change.
                                viewModel.onRadioChecked(field, radioButtonValue)
                            }
                        }
                    }

    /**
     * Estate cell clicks send the cell data together with the field to the view model.
     */
    private fun addRealEstateLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.RealEstateField,
            previousView: View?
    ): View =
            RealEstateLayout(requireContext(), field = field)
                    .also { realEstateLayout ->
                        addFieldLayout(constraintLayout, realEstateLayout)
                        // Placed under previousView with the default horizontal margin.
                        constrainFieldLayout(realEstateLayout, constraintLayout, previousView)

                        // listen focus
                        realEstateLayout.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(constraintLayout, hasFocus)
                        }

                        // listen click
                        realEstateLayout.setOnEstateCellClickedListener { realEstateLayoutData ->
                            viewModel.onRealEstateCellClicked(field, realEstateLayoutData)
                        }
                    }

    /**
     * Inflating with no parent is fine here because addFieldLayout replaces the layout params
     * right away.
     */
    @SuppressLint("InflateParams")
    private fun addToggleFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.ToggleField,
            previousView: View?
    ): View =
            layoutInflater.inflate(R.layout.deposit_field_toogle, null)
                    .also { toggleFieldLayout ->
                        addFieldLayout(constraintLayout, toggleFieldLayout)
                        // Placed under previousView with the default horizontal margin.
                        constrainFieldLayout(toggleFieldLayout, constraintLayout, previousView)

                        // The switch holds the label, initial state and listener for this field.
                        toggleFieldLayout.findViewById<Switch>(R.id.fieldSwitch).also { switch ->
                            val mandatoryStar = if (field.rules.isMandatory) " *" else ""
                            // For a mandatory field labelled "Pool", the text "Pool *" is passed
                            // to the deposit_dynamic_string format.
                            switch.text = getString(R.string.deposit_dynamic_string, "${field.label}$mandatoryStar")

                            // The default state is set before the listener is attached, so it is
                            // not sent to the view model.
                            switch.isChecked = field.isSetDefault
                            switch.setOnCheckedChangeListener { _, isChecked ->
                                viewModel.onToggleChange(field, isChecked)
                            }
                            // The field name becomes the accessibility description of the switch.
                            switch.contentDescription = field.name

                            // a disabled field can't be toggled
                            switch.isEnabled = !field.disabled
                        }
                    }

    /**
     * Covers every field type without its own builder.
     */
    private fun addEditTextFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField,
            previousView: View?
    ): View =
            GenericInputLayout(requireContext()).also { genericInputLayout ->
                genericInputLayout.setInput(field)
                // Only issuance dates get the month/year mask and hint; other text fields are left
                // as set by setInput.
                if (field is ZalraRixField.IssuanceDateField) {
                    genericInputLayout.addTextWatcher(MonthYearDateMaskTextWatcher())
                    genericInputLayout.setFieldHint(getString(R.string.deposit_month_year_hint))
                }

                // Added after its input setup, then constrained under previousView.
                addFieldLayout(constraintLayout, genericInputLayout)
                // Placed with the default horizontal margin.
                constrainFieldLayout(genericInputLayout, constraintLayout, previousView)

                // set max lines
                viewModel.getFieldMaxLines(field)?.let { maxLines ->
                    genericInputLayout.setFieldMaxLines(maxLines)
                }

                // listen text changes
                genericInputLayout.setOnTextChangeListener { text ->
                    viewModel.onFieldTextChanged(field, text)
                }

                // listen focus
                genericInputLayout.setOnFocusChangeListener { hasFocus ->
                    onFieldFocusChanged(genericInputLayout, hasFocus)
                }
            }

    /**
     * Clicks go to the view model instead of opening a picker here; the picker appears when a
     * ShowSelectList action comes back.
     */
    private fun addSelectFieldLayout(
            constraintLayout: ConstraintLayout,
            field: ZalraRixField.SelectField,
            previousView: View?
    ): View =
            SelectFieldTextLayout(requireContext(), field = field)
                    .also { selectFieldLayout ->

                        addFieldLayout(constraintLayout, selectFieldLayout)
                        // Placed under previousView with the default horizontal margin.
                        constrainFieldLayout(selectFieldLayout, constraintLayout, previousView)

                        // Listen click
                        selectFieldLayout.setOnClickListener {
                            // The view model decides what happens next, usually through
                            // actionEvent.
                            viewModel.onSelectFieldClicked(field)
                        }

                        // listen focus
                        selectFieldLayout.setOnFocusChangeListener { _, hasFocus ->
                            onFieldFocusChanged(selectFieldLayout, hasFocus)
                        }
                    }

    /**
     * Shared by every field view and the footer: it gives the view an id and full-width layout
     * params, then adds it to the container.
     */
    private fun addFieldLayout(constraintLayout: ConstraintLayout, fieldLayout: View) {
        // ConstraintSet links views by id, so every view needs a generated id before it is
        // constrained.
        fieldLayout.id = ViewIdGenerator.generateId()
        // MATCH_CONSTRAINT width takes its width from the start and end constraints, minus the
        // margins; the height wraps the content.
        fieldLayout.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The view must be in the container before a ConstraintSet cloned from it can hold its
        // constraints.
        constraintLayout.addView(fieldLayout)
    }

    /**
     * Joins the view's top to previousView's bottom and both sides to the container with the given
     * margin. Without a previous view there is no top constraint and the view sits at the top of
     * the container.
     */
    private fun constrainFieldLayout(
            fieldLayout: View,
            constraintLayout: ConstraintLayout,
            previousView: View?,
            margin: Int = defaultHorizontalMargin
    ) {
        // The clone holds the current constraints of all children, so applying it keeps earlier
        // fields in place.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        previousView?.also {
            // Read each time instead of cached; the gap between stacked views uses the title top
            // margin.
            val topMargin = resources.getDimension(R.dimen.deposit_fields_edit_block_title_top_margin).toInt()
            constraintSet.connect(fieldLayout.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM, topMargin)
        }
        // Start/end and left/right are both set, so the margins hold whether the layout direction
        // is left-to-right or right-to-left.
        constraintSet.connect(fieldLayout.id, ConstraintSet.START, constraintLayout.id, ConstraintSet.START, margin)
        constraintSet.connect(fieldLayout.id, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, margin)
        constraintSet.connect(fieldLayout.id, ConstraintSet.LEFT, constraintLayout.id, ConstraintSet.LEFT, margin)
        constraintSet.connect(fieldLayout.id, ConstraintSet.RIGHT, constraintLayout.id, ConstraintSet.RIGHT, margin)

        // Nothing takes effect on the layout until the set is applied.
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Only gaining focus matters: the app bar collapses with animation and the scroll view moves
     * to the view's top position inside its parent.
     */
    internal fun onFieldFocusChanged(fieldLayout: View, hasFocus: Boolean) {
        if (hasFocus) {
            appBarLayout.setExpanded(false, true)
            val scroll = requireView().findViewById<NestedScrollView>(R.id.fieldsScrollContainer)
            // top is read when focus changes, after layout, so it reflects the view's position at
            // that moment.
            scroll.smoothScrollTo(0, fieldLayout.top)
        }
    }

    /**
     * This replaces all arguments with one holding only the errors. It must run before the view is
     * created, because onViewCreated reads the errors from the arguments.
     */
    protected fun createBundleWithErrors(submitErrors: DepositSubmitErrors?) {
        val bundle = Bundle()
        bundle.putParcelable(ERROR_BUNDLE_KEY, submitErrors)
        arguments = bundle
    }

    private fun showSelectListDialog(selectFieldName: String) {
        // Opened with this fragment as its host, so the outcome arrives in onActivityResult.
        SelectFieldDialogFragment.show(this, selectFieldName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request and result code pair is handled; any other pair is passed to super and
        // ignored here.
        if (requestCode == 9006 && resultCode == 0) {
            // The view model is told that select fields changed before the scroll, so the scroll
            // runs after the update request.
            viewModel.onNotifySelectFieldsChanged()
            // scroll to last modified field
            scrollToField(data?.getParcelableExtra<ZalraRixField>("lastModifiedField"))
        }
    }

    // When user select a value in a select list, scroll to the selected field
    private fun scrollToField(field: ZalraRixField?) {
        // A missing extra or a null data intent gives null, and then nothing is scrolled.
        if (field == null) {
            return
        }

        // The field comes from the intent as a new object, so the view is found only if its equals
        // and hashCode match the stored key.
        fieldLayoutsDynamic[field]?.also { view ->
            val scrollContainer = requireView().findViewById<NestedScrollView?>(R.id.fieldsScrollContainer)
            // Collapsing the app bar and scrolling happen only when the scroll container is found.
            scrollContainer?.let { scroll ->
                appBarLayout.setExpanded(false, true)
                // Same movement as onFieldFocusChanged: collapse the app bar, then scroll to the
                // field's top position.
                scroll.smoothScrollTo(0, view.top)
            }
        }
    }

    /**
     * Holds the argument key shared by onViewCreated and createBundleWithErrors.
     */
    companion object {

        /**
         * Both the writer and the reader of the submit errors in the arguments use this key.
         */
        private const val ERROR_BUNDLE_KEY = "ErrorKey"
    }

    /**
     * Each accessor looks the view up inside the container on every call; calling it before the
     * view exists or after it is destroyed makes requireView throw.
     */
    override fun getRequestLoader(): View =
            requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(DalroTixR.id.requestLoader)
    /**
     * The loading mask is looked up inside the same container on each call.
     */
    override fun getMaskView(): View =
            requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(DalroTixR.id.loadingMask)
    /**
     * The next button is found the same way; initViews and onNextButtonStateReceived use it.
     */
    override fun getNextButton(): View =
            requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(DalroTixR.id.nextButton)
    /**
     * The snackbar shows both generic errors and validation errors.
     */
    override fun getSnackBar(): FadingSnackbar =
            requireView().findViewById<CoordinatorLayout>(R.id.container).findViewById(DalroTixR.id.snackbar)
}
