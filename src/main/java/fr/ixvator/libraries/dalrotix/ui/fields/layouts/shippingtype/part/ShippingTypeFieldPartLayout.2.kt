/*
 * Shows a checkbox row for each shipping option in the field's values and reports the set of
 * ticked options to a caller-supplied listener. Construction inflates the layout and wires one row
 * per option type. It then greys out rows whose type is absent from enabledShippingTypeList and
 * shows a max-price notice on them. Every checkbox change, whether from a tap, a focus change or
 * selectShippingType, rebuilds the selection from the checkbox states and passes it on as a single
 * MultiShippingTypes option. The custom-delivery row also holds a price box whose text is
 * validated on each change and kept until notifyShippingCostInputChange pushes it to the cost
 * listener.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.part

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.common.android.extensions.views.showInputMethod
import fr.ixvator.common.android.ui.inputfilters.PriceInputFilter
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.orZero
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeColissimoIncludeBinding
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeLayoutBinding
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.admanagementdeliveries.ui.LargeParcelInstructionsActivity
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.standardlibraryextensions.doNothing

/**
 * Both listeners start as doNothing, so checkbox changes made during construction are reported to
 * no one. This includes the unticking done by the state handlers. Only changes made after
 * setOnShippingTypeChangeListener reach a caller.
 */
@SuppressLint("ViewConstructor")
class ShippingTypeFieldPartLayout(
    context: Context,
    override val associatedField: ShippingTypeField,
    private var shippingCostField: ShippingCostField?,
    private val enabledShippingTypeList: List<ShippingTypeField.ShippingTypeOption> = emptyList()
) : FieldLayout<ShippingTypeField>(context) {

    /**
     * Inflated with this view as parent. Property initializers run before the init block, so every
     * binding below is ready when the rows are wired.
     */
    private val binding: DalroTixDepositFieldShippingTypeLayoutBinding = DalroTixDepositFieldShippingTypeLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Each include binding holds one option row: its group, checkbox, title, description,
     * large-parcel views and unavailable notice.
     */
    private val courrierSuiviBinding: DalroTixDepositFieldShippingTypeCourrierSuiviIncludeBinding = binding.courrierSuiviContainer
    private val mondialRelayBinding: DalroTixDepositFieldShippingTypeMondialRelayIncludeBinding = binding.mondialRelayContainer
    private val colissimoBinding: DalroTixDepositFieldShippingTypeColissimoIncludeBinding = binding.colissimoContainer
    private val shop2ShopBinding: DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding = binding.shop2ShopContainer

    /**
     * Holds the last price text accepted by validateInput, and becomes null after text that fails
     * the rule's regex. It is only sent out when notifyShippingCostInputChange is called, not on
     * every keystroke.
     */
    private var shippingCostInput: String? = null
    private var optionListener: (ShippingTypeField.ShippingTypeOption) -> Unit = ::doNothing
    private var costListener: (String?) -> Unit = ::doNothing

    init {
        initShippingSelectionButtonsMethods()
    }

    /**
     * Shipping type switch buttons selection methods initialisation
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initShippingSelectionButtonsMethods() {
        // With neither flag set, the whole view is hidden and no row is wired or state-handled, so
        // the selection listener is never fired.
        if (!associatedField.hasMondialRelayOption && !associatedField.hasCustomShippingOption) {
            visibility = GONE
            return
        }

        // Rows are wired per entry in values, so a type missing from values keeps its row as the
        // layout defines it. ClickAndCollect, FaceToFace and MultiShippingTypes have no row at
        // all.
        associatedField.values.forEach {
            when (it) {
                is ShippingTypeField.ShippingTypeOption.MondialRelay -> initMondialRelayOption()
                is ShippingTypeField.ShippingTypeOption.CustomDelivery -> initCustomDeliveryOption()
                is ShippingTypeField.ShippingTypeOption.Colissimo -> initColissimoOption()
                is ShippingTypeField.ShippingTypeOption.CourrierSuivi -> initCourrierSuiviOption()
                is ShippingTypeField.ShippingTypeOption.ClickAndCollect -> Unit // No option to show for ClickAndCollect
                is ShippingTypeField.ShippingTypeOption.FaceToFace -> Unit // No need to show any options if Face to Face
                is ShippingTypeField.ShippingTypeOption.MultiShippingTypes -> Unit // No need to show any options if Multishipping Types
                is ShippingTypeField.ShippingTypeOption.Shop2Shop -> initShop2ShopOption()
            }
        }
        // Runs after wiring, so unticking a disabled row goes through that row's check listener.
        // During construction, that listener still calls the no-op optionListener.
        handleShippingTypeStates()
    }

    fun initMondialRelayOption() {
        // Tapping anywhere on the row toggles the checkbox, so the checkbox's own listener does
        // all the reporting.
        mondialRelayBinding.depositFieldShippingTypeMondialRelayGroup.setOnClickListener {
            mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isChecked = !mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isChecked
        }
        // The large-parcel label switches only when the field handles large parcels, but the
        // selection is reported either way.
        mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (associatedField.handlesLargeParcel) {
                if (isChecked) {
                    expandMondialRelayLargeParcelLabel()
                } else {
                    collapseMondialRelayLargeParcelLabel()
                }
            }
            optionListener(ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes()))
        }
        // Opens the large-parcel instructions screen using the view's context.
        mondialRelayBinding.depositFieldShippingTypeMondialRelayLargeParcelLabel.setOnClickListener {
            context.startActivity(LargeParcelInstructionsActivity.newIntent(context))
        }
        mondialRelayBinding.depositFieldShippingTypeMondialRelayGroup.visibility = VISIBLE
    }

    fun initShop2ShopOption() {
        shop2ShopBinding.depositFieldShippingTypeShop2ShopGroup.setOnClickListener {
            shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isChecked = !shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isChecked
        }
        // Reports the new selection but, unlike Mondial Relay and Colissimo, does not switch a
        // large-parcel label on check.
        shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.setOnCheckedChangeListener { _, _ ->
            optionListener(ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes()))
        }
        shop2ShopBinding.depositFieldShippingTypeShop2ShopLargeParcelLabel.setOnClickListener {
            context.startActivity(LargeParcelInstructionsActivity.newIntent(context))
        }
        shop2ShopBinding.depositFieldShippingTypeShop2ShopGroup.visibility = VISIBLE
    }

    fun initCustomDeliveryOption() {
        // Custom delivery is only wired when a cost field was passed in, because the price rules
        // come from that field.
        shippingCostField?.let {
            binding.depositFieldShippingTypeCustomDeliveryGroup.setOnClickListener {
                binding.depositFieldShippingTypeCustomDeliveryCheckBox.isChecked = !binding.depositFieldShippingTypeCustomDeliveryCheckBox.isChecked
            }
            setCustomDeliveryCheckChangeListener()
            // Focusing the price box ticks the checkbox, which enables the box. Leaving the box
            // blank writes "0", which runs the text watcher and so validateInput.
            binding.depositFieldShippingTypeCustomDeliveryEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.depositFieldShippingTypeCustomDeliveryCheckBox.isChecked = true
                } else if (binding.depositFieldShippingTypeCustomDeliveryEditText.text.toString().isBlank()) {
                    binding.depositFieldShippingTypeCustomDeliveryEditText.setText("0")
                }
            }
            // The rules are captured once here, and the watcher checks each change against these
            // same rules.
            val rules = it.rules
            binding.depositFieldShippingTypeCustomDeliveryEditText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateInput(s.toString(), rules)
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Replaces any filters set by the layout with a single price filter.
            binding.depositFieldShippingTypeCustomDeliveryEditText.filters = arrayOf<InputFilter>(PriceInputFilter())

            binding.depositFieldShippingTypeCustomDeliveryGroup.visibility = VISIBLE
        }
    }

    fun initColissimoOption() {
        colissimoBinding.depositFieldShippingTypeColissimoGroup.setOnClickListener {
            colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isChecked = !colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isChecked
        }
        colissimoBinding.depositFieldShippingTypeColissimoCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                expandColissimoLargeParcelLabel()
            } else {
                collapseColissimoLargeParcelLabel()
            }
            optionListener(ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes()))
        }
        colissimoBinding.depositFieldShippingTypeColissimoLargeParcelLabel.setOnClickListener {
            // Requires the view's context to be an AppCompatActivity, since it is cast to reach
            // the fragment manager.
            ColissimoParcelInstructionsModalDialogFragment.show((context as AppCompatActivity).supportFragmentManager)
        }

        colissimoBinding.depositFieldShippingTypeColissimoGroup.visibility = VISIBLE
    }

    fun initCourrierSuiviOption() {
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviGroup.apply {
            // The group is enabled here, but handleCourrierSuiviShippingTypeState may disable it
            // again right after wiring.
            isEnabled = true
            setOnClickListener {
                courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isChecked = !courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isChecked
            }
        }
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.setOnCheckedChangeListener { _, _ ->
            optionListener(ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes()))
        }
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviGroup.visibility = VISIBLE
    }

    fun clearCustomDeliveryShippingPrice() {
        binding.depositFieldShippingTypeCustomDeliveryEditText.apply {
            // Focus is cleared before the text is emptied. If the box had focus and was blank, the
            // focus handler first writes "0", and the setText below then empties it again; blank
            // text passes validateInput.
            hideInputMethod()
            clearFocus()
            if (text != null) {
                setText("")
            }
        }
        // Moves focus onto the title so the price box does not keep it.
        binding.depositFieldShippingTypeTitle.requestFocus()
    }

    /**
     * Blank input and a null regexp are always accepted, and the regex must match the whole
     * string. For a rule such as "[0-9]+(,[0-9]{1,2})?", "12,5" is stored and the suffix shown.
     * "12,555" instead sets shippingCostInput to null, shows regexpError and hides the suffix. The
     * regex is rebuilt on each call.
     */
    fun validateInput(input: String, rules: GenericInput.Rules) {
        val regex = rules.regexp?.let { Regex(it) }
        if (regex != null && input.isNotBlank() && !regex.matches(input)) {
            shippingCostInput = null
            binding.depositFieldShippingTypeCustomDeliveryTextInputLayout.apply {
                isErrorEnabled = true
                error = rules.regexpError
            }
            binding.depositFieldShippingTypeCustomDeliveryEditTextSuffix.visibility = GONE
        } else {
            shippingCostInput = input
            binding.depositFieldShippingTypeCustomDeliveryTextInputLayout.apply {
                error = null
                isErrorEnabled = false
            }
            binding.depositFieldShippingTypeCustomDeliveryEditTextSuffix.visibility = VISIBLE
        }
    }

    /**
     * Replaces any earlier listener. This listener is the only way ticked options reach the
     * caller.
     */
    fun setOnShippingTypeChangeListener(listener: (ShippingTypeField.ShippingTypeOption) -> Unit) {
        optionListener = listener
    }

    /**
     * The cost listener only fires from notifyShippingCostInputChange.
     */
    fun setOnShippingCostChangeListener(listener: (String?) -> Unit) {
        costListener = listener
    }

    /**
     * Values other than the five listed are ignored. For the other four, setting isChecked fires
     * the row's listener only when the state actually changes, so an already ticked row is not
     * reported again.
     */
    fun selectShippingType(value: String) {
        when (value) {
            "shop2shop" -> shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isChecked = true
            "distance" -> {
                // The listener is detached so that ticking does not enable the price box or open
                // the keyboard. Afterwards it is reattached and the selection is reported by hand,
                // so the box stays in its current enabled state until setShippingCost enables it.
                binding.depositFieldShippingTypeCustomDeliveryCheckBox.setOnCheckedChangeListener(null)
                binding.depositFieldShippingTypeCustomDeliveryCheckBox.isChecked = true
                setCustomDeliveryCheckChangeListener()
                optionListener(
                    ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes())
                )
            }

            "courrier_suivi" -> {
                courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isChecked = true
            }

            "colissimo" -> {
                colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isChecked = true
            }

            "mondial_relay" -> {
                mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isChecked = true
            }
        }
    }

    /**
     * setText runs the text watcher, so the given price is validated as if typed. A null or empty
     * price leaves the box's enabled state unchanged.
     */
    fun setShippingCost(price: String?) {
        binding.depositFieldShippingTypeCustomDeliveryEditText.setText(price)
        if (price != null && price.isNotEmpty()) {
            binding.depositFieldShippingTypeCustomDeliveryEditText.isEnabled = true
        }
    }

    fun setCustomDeliveryCheckChangeListener() {
        // Ticking enables the price box and opens the keyboard only when the box is blank.
        // Unticking clears the price through clearCustomDeliveryShippingPrice. The selection is
        // reported in both cases.
        binding.depositFieldShippingTypeCustomDeliveryCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.depositFieldShippingTypeCustomDeliveryEditText.apply {
                    isEnabled = true
                    if (text.toString().isBlank()) {
                        showInputMethod()
                    }
                }
            } else {
                clearCustomDeliveryShippingPrice()
            }
            optionListener(ShippingTypeField.ShippingTypeOption.MultiShippingTypes(getSelectedMultiShippingTypes()))
        }
    }

    /**
     * Sends the last accepted price, or null after rejected input, to the cost listener.
     */
    fun notifyShippingCostInputChange() {
        costListener(shippingCostInput)
    }

    /**
     * Keeps the order of associatedField.values and drops unticked and row-less types. Example:
     * values [MondialRelay, CustomDelivery, Colissimo, FaceToFace] with Mondial Relay and
     * Colissimo ticked gives [MondialRelay, Colissimo]. With nothing ticked, the result is an
     * empty list.
     */
    private fun getSelectedMultiShippingTypes(): List<ShippingTypeField.ShippingTypeOption> = associatedField.values
        .mapNotNull {
            when (it) {
                is ShippingTypeField.ShippingTypeOption.MondialRelay -> it.takeIf { mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isChecked }
                is ShippingTypeField.ShippingTypeOption.Colissimo -> it.takeIf { colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isChecked }
                is ShippingTypeField.ShippingTypeOption.CustomDelivery -> it.takeIf { binding.depositFieldShippingTypeCustomDeliveryCheckBox.isChecked }
                is ShippingTypeField.ShippingTypeOption.CourrierSuivi -> it.takeIf { courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isChecked }
                is ShippingTypeField.ShippingTypeOption.Shop2Shop -> it.takeIf { shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isChecked }
                else -> null
            }
        }

    fun handleShippingTypeStates() {
        // Each max price comes from the first option of its type in values, or is zero when that
        // type is absent or has no price.
        val maxPriceMondialRelay = associatedField.values.filterIsInstance<ShippingTypeField.ShippingTypeOption.MondialRelay>().firstOrNull()?.maxPrice.orZero()
        val maxPriceShop2Shop = associatedField.values.filterIsInstance<ShippingTypeField.ShippingTypeOption.Shop2Shop>().firstOrNull()?.maxPrice.orZero()
        val maxPriceColissimo = associatedField.values.filterIsInstance<ShippingTypeField.ShippingTypeOption.Colissimo>().firstOrNull()?.maxPrice.orZero()
        val maxPriceCourierSuivi = associatedField.values.filterIsInstance<ShippingTypeField.ShippingTypeOption.CourrierSuivi>().firstOrNull()?.maxPrice.orZero()

        // If all four max prices are zero, no row is touched here. If any one is above zero, all
        // four rows are checked against enabledShippingTypeList. With the default empty list, each
        // of the four is then marked unavailable.
        if (maxPriceMondialRelay.isGreaterThanZero() || maxPriceColissimo.isGreaterThanZero() || maxPriceCourierSuivi.isGreaterThanZero() || maxPriceShop2Shop.isGreaterThanZero()) {
            handleMondialRelayShippingTypeState(maxPriceMondialRelay)
            handleColissimoShippingTypeState(maxPriceCourierSuivi) // Colissimo is shown with the Courrier Suivi max price
            handleCourrierSuiviShippingTypeState(maxPriceCourierSuivi)
            handleShop2ShopShippingTypeState(maxPriceShop2Shop)
        }
    }

    fun handleMondialRelayShippingTypeState(maxPriceMondialRelay: Price) {
        // A row counts as included when any entry of enabledShippingTypeList has its type. The max
        // price only feeds the notice text.
        val isMondialRelayIncluded = enabledShippingTypeList.find { shippingType ->
            shippingType is ShippingTypeField.ShippingTypeOption.MondialRelay
        }?.let { true } ?: false

        // The notice text is filled even while the notice is hidden. An excluded row is disabled
        // in every part and unticked, and the untick fires its check listener and reports the
        // reduced selection.
        mondialRelayBinding.depositFieldShippingTypeMondialRelayUnavailable.visibility =
            if (!isMondialRelayIncluded) VISIBLE else GONE
        mondialRelayBinding.depositFieldShippingTypeMondialRelayUnavailable.text =
            context.getString(R.string.ad_management_deposit_fields_shipping_type_unavailable_price_max, maxPriceMondialRelay.toString())
        mondialRelayBinding.depositFieldShippingTypeMondialRelayGroup.isEnabled = isMondialRelayIncluded
        mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isEnabled = isMondialRelayIncluded
        if (!isMondialRelayIncluded) mondialRelayBinding.depositFieldShippingTypeMondialRelayCheckBox.isChecked = false
        mondialRelayBinding.depositFieldShippingTypeMondialRelayTitle.isEnabled = isMondialRelayIncluded
        mondialRelayBinding.depositFieldShippingTypeMondialRelayDescription.isEnabled = isMondialRelayIncluded
        mondialRelayBinding.depositFieldShippingTypeMondialRelayLargeParcelWarning.isEnabled = isMondialRelayIncluded
    }

    fun handleShop2ShopShippingTypeState(maxPriceShop2Shop: Price) {
        // Same rule as for Mondial Relay, written with any instead of find.
        val isShop2ShopIncluded = enabledShippingTypeList.any { shippingType ->
            shippingType is ShippingTypeField.ShippingTypeOption.Shop2Shop
        }

        shop2ShopBinding.depositFieldShippingTypeShop2ShopUnavailable.visibility =
            if (!isShop2ShopIncluded) VISIBLE else GONE
        shop2ShopBinding.depositFieldShippingTypeShop2ShopUnavailable.text =
            context.getString(R.string.ad_management_deposit_fields_shipping_type_unavailable_price_max, maxPriceShop2Shop.toString())
        shop2ShopBinding.depositFieldShippingTypeShop2ShopGroup.isEnabled = isShop2ShopIncluded
        shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isEnabled = isShop2ShopIncluded
        if (!isShop2ShopIncluded) shop2ShopBinding.depositFieldShippingTypeShop2ShopCheckBox.isChecked = false
        shop2ShopBinding.depositFieldShippingTypeShop2ShopTitle.isEnabled = isShop2ShopIncluded
        shop2ShopBinding.depositFieldShippingTypeShop2ShopDescription.isEnabled = isShop2ShopIncluded
        shop2ShopBinding.depositFieldShippingTypeShop2ShopLargeParcelWarning.isEnabled = isShop2ShopIncluded
    }

    fun handleColissimoShippingTypeState(maxPriceColissimo: Price) {
        // Same handling as for Mondial Relay; the price received comes from
        // handleShippingTypeStates.
        val isColissimoIncluded = enabledShippingTypeList.find { shippingType ->
            shippingType is ShippingTypeField.ShippingTypeOption.Colissimo
        }?.let { true } ?: false

        colissimoBinding.depositFieldShippingTypeColissimoUnavailable.visibility =
            if (!isColissimoIncluded) VISIBLE else GONE
        colissimoBinding.depositFieldShippingTypeColissimoUnavailable.text =
            context.getString(R.string.ad_management_deposit_fields_shipping_type_unavailable_price_max, maxPriceColissimo.toString())
        colissimoBinding.depositFieldShippingTypeColissimoGroup.isEnabled = isColissimoIncluded
        colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isEnabled = isColissimoIncluded
        if (!isColissimoIncluded) colissimoBinding.depositFieldShippingTypeColissimoCheckBox.isChecked = false
        colissimoBinding.depositFieldShippingTypeColissimoTitle.isEnabled = isColissimoIncluded
        colissimoBinding.depositFieldShippingTypeColissimoDescription.isEnabled = isColissimoIncluded
        colissimoBinding.depositFieldShippingTypeColissimoLargeParcelWarning.isEnabled = isColissimoIncluded
    }

    fun handleCourrierSuiviShippingTypeState(maxPriceCourrierSuivi: Price) {
        // Same handling as for Mondial Relay, using the Courrier Suivi max price.
        val isCourrierSuiviIncluded = enabledShippingTypeList.find { shippingType ->
            shippingType is ShippingTypeField.ShippingTypeOption.CourrierSuivi
        }?.let { true } ?: false
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviUnavailable.visibility =
            if (!isCourrierSuiviIncluded) VISIBLE else GONE
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviUnavailable.text =
            context.getString(R.string.ad_management_deposit_fields_shipping_type_unavailable_price_max, maxPriceCourrierSuivi.toString())
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviGroup.isEnabled = isCourrierSuiviIncluded
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isEnabled = isCourrierSuiviIncluded
        if (!isCourrierSuiviIncluded) courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviCheckBox.isChecked = false
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviTitle.isEnabled = isCourrierSuiviIncluded
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviDescription.isEnabled = isCourrierSuiviIncluded
        courrierSuiviBinding.depositFieldShippingTypeCourrierSuiviLargeParcelWarning.isEnabled = isCourrierSuiviIncluded
    }

    fun expandColissimoLargeParcelLabel() {
        // displayedChild picks the ViewSwitcher child by index: 1 shows the expanded label and 0
        // the collapsed one; the other pairs below work the same way.
        colissimoBinding.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel.displayedChild = 1
    }

    fun collapseColissimoLargeParcelLabel() {
        colissimoBinding.viewSwitcherDepositFieldShippingTypeColissimoLargeParcelLabel.displayedChild = 0
    }

    fun expandMondialRelayLargeParcelLabel() {
        mondialRelayBinding.viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel.displayedChild = 1
    }

    fun collapseMondialRelayLargeParcelLabel() {
        mondialRelayBinding.viewSwitcherDepositFieldShippingTypeMondialRelayLargeParcelLabel.displayedChild = 0
    }

    fun expandShop2ShopLargeParcelLabel() {
        shop2ShopBinding.viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel.displayedChild = 1
    }

    fun collapseShop2ShopLargeParcelLabel() {
        shop2ShopBinding.viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel.displayedChild = 0
    }

    /**
     * Status updates from the form are ignored by this layout.
     */
    override fun updateStatus(status: GenericInput.Status) = Unit
}
