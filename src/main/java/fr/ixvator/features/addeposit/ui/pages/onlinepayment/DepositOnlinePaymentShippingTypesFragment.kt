/*
 * Shows a full-screen dialog where the user picks shipping types and a shipping cost for an
 * online-payment ad, backed by a view model shared with the host activity. Once the view exists it
 * observes page state, field data, validate-button state and dismiss events. A Success page builds
 * one shipping-type layout per shipping-type field and restyles it. User actions go back as
 * view-model calls, and the view model answers through the same observed streams, for example by
 * re-selecting types or closing the dialog.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.design.chip.ChipView
import fr.ixvator.features.addeposit.R
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.dalrotix.entities.page.DepositDynamicPage
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.ShippingTypeFieldLayout
import fr.ixvator.libraries.dalrotix.usecases.shipping.filterShippingTypeList
import fr.ixvator.libraries.dalrotix.viewmodels.DepositDynamicFieldsViewModel
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject
import fr.ixvator.design.R as designR
import fr.ixvator.libraries.dalrotix.R as dalroTixR

/**
 * Fragment which displays shipping types for Online Payment product and their associated shipping costs.
 */
internal class DepositOnlinePaymentShippingTypesFragment : DialogFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; it must be ready before viewModel is first read,
     * because the lazy delegate hands it to the view-model provider.
     */
    @Inject
    lateinit var factory: DepositOnlinePaymentViewModel.Factory

    /**
     * Scoped to the activity, so this dialog and the screen that opened it read and write the same
     * view-model state.
     */
    private val viewModel by activityViewModels<DepositOnlinePaymentViewModel> { factory }

    private lateinit var depositOnlinePaymentShippingTypesValidateButton: Button

    private lateinit var depositOnlinePaymentShippingTypesCloseIcon: ImageView

    private lateinit var depositOnlinePaymentShippingTypesLayoutContainer: ConstraintLayout

    private lateinit var depositOnlinePaymentNoShippingTypesError: TextView

    /**
     * These five views live inside the ShippingTypeFieldLayout built at runtime, not in this
     * fragment's layout. They are bound in showPageFields just before
     * customizeShippingTypeFieldLayout reads them, so reading them before a Success page throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var depositFieldShippingTypeMondialRelayDescription: TextView

    private lateinit var viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel: ViewSwitcher

    private lateinit var depositFieldShippingTypeColissimoDescription: TextView

    private lateinit var viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel: ViewSwitcher

    private lateinit var depositFieldShippingTypeColissimoLargeParcelWarning: ChipView

    override fun getTheme() = designR.style.DesignFullScreenDialog

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the factory is set before any lifecycle code that could
        // reach viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.ad_deposit_online_payment_shipping_types_fragment,
            container,
            false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers and click listeners below use the views bound here.
        initViews(view)

        with(viewModel) {

            // Tied to viewLifecycleOwner so observers are removed when the view is destroyed and
            // are not stacked up when it is recreated.
            observeNotNull(fieldsPageState, viewLifecycleOwner, ::onFieldsPageStateReceived)
            observeNotNull(fieldsDataState, viewLifecycleOwner, ::onFieldsDataReceived)
            observeNotNull(
                validateButtonStates,
                viewLifecycleOwner,
                ::onValidateButtonStateReceived
            )
            observeNotNull(dismissEvents, viewLifecycleOwner) {
                dismiss()
            }
        }

        depositOnlinePaymentShippingTypesValidateButton.setOnClickListener {
            viewModel.onShippingTypesValidated()
        }

        depositOnlinePaymentShippingTypesCloseIcon.setOnClickListener {
            viewModel.onShippingTypesCancelled()
        }

        // Called after all observers are registered, on every view creation, including a
        // recreation after a configuration change.
        viewModel.onShippingTypeManuallyEdited()
    }

    private fun initViews(view: View) {
        depositOnlinePaymentShippingTypesValidateButton = view.findViewById(
            R.id.depositOnlinePaymentShippingTypesValidateButton
        )
        depositOnlinePaymentShippingTypesCloseIcon = view.findViewById(
            R.id.depositOnlinePaymentShippingTypesCloseIcon
        )
        depositOnlinePaymentShippingTypesLayoutContainer = view.findViewById(
            R.id.depositOnlinePaymentShippingTypesLayoutContainer
        )
        depositOnlinePaymentNoShippingTypesError = view.findViewById(R.id.depositOnlinePaymentNoShippingTypesError)
    }

    private fun onFieldsPageStateReceived(pageState: DepositDynamicFieldsViewModel.PageState) {
        // Only Success renders anything. Loading waits for the fields, and Error closes the dialog
        // through a back press rather than showing a state here.
        when (pageState) {
            is DepositDynamicFieldsViewModel.PageState.Success -> showPageFields(pageState.fieldsPage)
            is DepositDynamicFieldsViewModel.PageState.Loading -> doNothing()
            is DepositDynamicFieldsViewModel.PageState.Error -> requireActivity().onBackPressed()
        }.exhaustive
    }

    private fun showPageFields(page: DepositDynamicPage) {
        // Only ShippingTypeField entries produce views. A ShippingCostField is used only as the
        // companion of a shipping type, and other field types are skipped.
        page.fields.forEach { field ->
            when (field) {
                is ShippingTypeField -> {
                    // Takes the first ShippingCostField on the page, or null when there is none.
                    // In the null case the cost listener below is never attached.
                    val shippingCostField = page.fields.filterIsInstance<ShippingCostField>().firstOrNull()
                    val shippingTypeFieldLayout = ShippingTypeFieldLayout(
                        context = requireContext(),
                        shippingTypeField = field.copy(values = field.values),
                        shippingCostField = shippingCostField,
                        shipmentTypeList = filterShippingTypeList(field.values, viewModel.adPrice)
                    ).apply {
                        // These lookups run on the new layout before it is added to the container,
                        // so they find its own child views.
                        depositFieldShippingTypeMondialRelayDescription = findViewById(dalroTixR.id.depositFieldShippingTypeMondialRelayDescription)
                        viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel = findViewById(dalroTixR.id.viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel)
                        depositFieldShippingTypeColissimoDescription = findViewById(dalroTixR.id.depositFieldShippingTypeColissimoDescription)
                        viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel = findViewById(dalroTixR.id.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel)
                        depositFieldShippingTypeColissimoLargeParcelWarning = findViewById(dalroTixR.id.depositFieldShippingTypeColissimoLargeParcelWarning)
                    }

                    depositOnlinePaymentShippingTypesLayoutContainer.addView(
                        shippingTypeFieldLayout,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // Must come after the apply block above, because it writes to the carrier
                    // views bound there.
                    customizeShippingTypeFieldLayout(shippingTypeFieldLayout)

                    if (shippingCostField != null) {
                        // A null cost reaches the view model as an empty string, through orEmpty.
                        shippingTypeFieldLayout.setOnShippingCostChangeListener { shippingCost ->
                            viewModel.onShippingCostChanged(shippingCostField, shippingCost.orEmpty())
                        }
                    }
                }
                else -> {
                    doNothing()
                }
            }
        }
    }

    private fun customizeShippingTypeFieldLayout(shippingTypeFieldLayout: ShippingTypeFieldLayout) {
        // Hides the layout's own title and description and puts online-payment wording on the two
        // carrier descriptions. The warning chip only gets new text here; its visibility is left
        // unchanged.
        shippingTypeFieldLayout.findViewById<View>(dalroTixR.id.depositFieldShippingTypeTitle)
            .visibility = View.GONE
        shippingTypeFieldLayout.findViewById<View>(dalroTixR.id.depositFieldShippingTypeDescription)
            .visibility = View.GONE

        depositFieldShippingTypeMondialRelayDescription.text =
            getText(R.string.ad_deposit_online_payment_shipping_types_mondial_relay_description)
        viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel
            .visibility = View.GONE

        depositFieldShippingTypeColissimoDescription.text =
            getText(R.string.ad_deposit_online_payment_shipping_types_colissimo_description)
        viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel
            .visibility = View.GONE

        depositFieldShippingTypeColissimoLargeParcelWarning.text =
            getString(R.string.ad_deposit_online_payment_shipping_types_colissimo_warning)

        // Selections are reported against the layout's associatedField, so the view model gets the
        // field instance the layout was built with.
        shippingTypeFieldLayout.setOnShippingTypeChangeListener { shippingTypeOption ->
            viewModel.onShippingTypeSelected(
                field = shippingTypeFieldLayout.associatedField,
                option = shippingTypeOption
            )
        }
    }

    /**
     * Returns the first ShippingTypeFieldLayout in the container, or null until a Success page has
     * added one.
     */
    private fun findShippingTypeFieldLayout(): ShippingTypeFieldLayout? =
        depositOnlinePaymentShippingTypesLayoutContainer.children
            .filterIsInstance<ShippingTypeFieldLayout>()
            .firstOrNull()

    /**
     * Pushes the view model's current values into the existing layout. If no layout has been built
     * yet, the safe call skips the update without error.
     */
    private fun onFieldsDataReceived(dataField: Map<ZalraRixField, DepositDynamicFieldsViewModel.UIData>) {
        dataField.forEach { (field, data) ->
            when (field) {
                is ShippingTypeField -> {
                    findShippingTypeFieldLayout()?.run {
                        // The cost field is looked up among this map's keys, so the cost shown
                        // follows the same data snapshot as the selected types.
                        val shippingCostField = dataField.keys
                            .filterIsInstance<ShippingCostField>()
                            .firstOrNull()

                        // List-valued data selects each value in turn, for example two entries
                        // lead to two selectShippingType calls; any other data selects its single
                        // value.
                        if (data is DepositDynamicFieldsViewModel.UIData.ListValuesUIData) {
                            data.listSimpleValues.forEach(::selectShippingType)
                        } else {
                            selectShippingType(data.value)
                        }
                        // Passes null when the map has no ShippingCostField key or that entry has
                        // no value.
                        setShippingCost(dataField[shippingCostField]?.value)
                    }
                }
            }
        }
    }

    private fun onValidateButtonStateReceived(isEnabled: Boolean) {
        depositOnlinePaymentShippingTypesValidateButton.isEnabled = isEnabled
        // The button state and the error text are always opposite: enabled hides the error, and
        // disabled shows it.
        depositOnlinePaymentNoShippingTypesError.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    /**
     * A back press or a tap outside the dialog reports the same cancellation as the close icon. A
     * dismiss triggered from dismissEvents does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onShippingTypesCancelled()
        super.onCancel(dialog)
    }

    companion object {

        private const val DIALOG_TAG =
            "DepositOnlinePaymentShippingTypesFragment"

        /**
         * Takes no arguments because all the data comes from the activity-scoped view model; the
         * fixed tag identifies this dialog in the fragment manager.
         */
        fun show(
            fragmentManager: FragmentManager
        ) {
            DepositOnlinePaymentShippingTypesFragment()
                .show(fragmentManager, DIALOG_TAG)
        }
    }
}
