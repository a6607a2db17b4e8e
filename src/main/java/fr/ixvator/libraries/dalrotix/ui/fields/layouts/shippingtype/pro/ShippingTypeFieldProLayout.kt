/*
 * Shows one checkable view delegate for each shipping option that a ShippingTypeField offers, and
 * fans bulk actions out to those delegates. Each delegate property is a lazy from bindDelegate:
 * when the field holds an option of that class, a DelegateLazy builds the matching implementation
 * over the shared binding on first read and caches it; otherwise the property stays null. The init
 * block reads only the delegates of offered options, so only those get built and shown. The public
 * methods call delegates null-safely, so options the field lacks are skipped.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeProLayoutBinding
import fr.ixvator.libraries.dalrotix.entities.AdParcelWeight
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates.ClickAndCollectShippingTypeViewDelegateImpl
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates.ColissimoShippingTypeViewDelegateImpl
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates.CourrierSuiviShippingTypeViewDelegateImpl
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates.CustomShippingTypeViewDelegateImpl
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates.MondialRelayShippingTypeViewDelegateImpl
import fr.ixvator.libraries.fields.GenericInput.Status
import fr.ixvator.libraries.fields.dynamic.ShippingCostField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.ClickAndCollect
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.Colissimo
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.CourrierSuivi
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.CustomDelivery
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.MondialRelay

/**
 * Lint expects custom views to have the standard XML constructors; this one needs the field and
 * callbacks, so it can only be created in code.
 */
@SuppressLint("ViewConstructor")
public class ShippingTypeFieldProLayout(
    context: Context,
    override val associatedField: ShippingTypeField,
    private val shippingCostField: ShippingCostField?,
    internal val onShippingTypeChanged: (ShippingTypeOption, Boolean) -> Unit,
    private val onShippingCostChanged: (String?) -> Unit
) : FieldLayout<ShippingTypeField>(context) {

    /**
     * Inflated into this view as parent. It is declared before the delegates and init, so every
     * delegate built later finds it ready.
     */
    internal val binding = DalroTixDepositFieldShippingTypeProLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Null unless the field offers a ClickAndCollect option. The instance is created on first
     * read, which the init block triggers.
     */
    private val clickAndCollectDelegate: SimpleShippingTypeViewDelegate?
            by bindDelegate<ClickAndCollect, SimpleShippingTypeViewDelegate>()

    /**
     * Typed as the custom delegate because only it handles cost text and validation.
     */
    private val customDeliveryCheckboxDelegate: CustomShippingTypeViewDelegate?
            by bindDelegate<CustomDelivery, CustomShippingTypeViewDelegate>()

    private val courrierSuiviDelegate: SimpleShippingTypeViewDelegate?
            by bindDelegate<CourrierSuivi, SimpleShippingTypeViewDelegate>()

    private val mondialRelayDelegate: SimpleShippingTypeViewDelegate?
            by bindDelegate<MondialRelay, SimpleShippingTypeViewDelegate>()

    private val colissimoDelegate: SimpleShippingTypeViewDelegate?
            by bindDelegate<Colissimo, SimpleShippingTypeViewDelegate>()

    private val shop2ShopDelegate: SimpleShippingTypeViewDelegate?
            by bindDelegate<ShippingTypeOption.Shop2Shop, SimpleShippingTypeViewDelegate>()

    init {
        // Options are shown in the order of values. A second option of the same class reuses the
        // first one's cached delegate and calls showAndInit on it again.
        associatedField.values.forEach {
                // A MultiShippingTypes or FaceToFace entry anywhere in values aborts construction
                // with IllegalArgumentException.
                when (it) {
                    is ClickAndCollect -> clickAndCollectDelegate?.showAndInit()
                    is CustomDelivery -> {
                        customDeliveryCheckboxDelegate?.showAndInit()
                        // Set only when custom delivery is offered. It is this layout's own focus
                        // listener, so it replaces any listener set earlier.
                        setOnFocusChangeListener { v, hasFocus ->
                            if (!hasFocus) v.hideInputMethod()
                        }
                    }
                    is CourrierSuivi -> courrierSuiviDelegate?.showAndInit()
                    is MondialRelay -> mondialRelayDelegate?.showAndInit()
                    is Colissimo -> colissimoDelegate?.showAndInit()
                    is ShippingTypeOption.MultiShippingTypes,
                    is ShippingTypeOption.FaceToFace -> throw IllegalArgumentException("The shipping type option `$it` should not be passed here")
                    is ShippingTypeOption.Shop2Shop -> shop2ShopDelegate?.showAndInit()
                }
            }
    }

    override fun updateStatus(status: Status) {
        // No op
    }

    /**
     * Every present delegate gets an explicit true or false. For example, ["colissimo"] checks
     * Colissimo and unchecks click and collect, courrier suivi, Mondial Relay and the custom
     * entry, which is matched by "distance".
     */
    public fun resetSelectedShippingTypes(selectedShippingTypes: List<String>) {
        clickAndCollectDelegate?.setIsCheckedAndNotify(selectedShippingTypes.contains("click_and_collect"))
        courrierSuiviDelegate?.setIsCheckedAndNotify(selectedShippingTypes.contains("courrier_suivi"))
        mondialRelayDelegate?.setIsCheckedAndNotify(selectedShippingTypes.contains("mondial_relay"))
        colissimoDelegate?.setIsCheckedAndNotify(selectedShippingTypes.contains("colissimo"))
        customDeliveryCheckboxDelegate?.setIsCheckedAndNotify(selectedShippingTypes.contains("distance"))
    }

    /**
     * The four simple delegates receive the new limit, while the custom entry is unchecked on
     * every weight selection, whatever the weight.
     */
    public fun onParcelWeightSelected(maxWeight: AdParcelWeight) {
        clickAndCollectDelegate?.onParcelWeightSelected(maxWeight)
        courrierSuiviDelegate?.onParcelWeightSelected(maxWeight)
        mondialRelayDelegate?.onParcelWeightSelected(maxWeight)
        colissimoDelegate?.onParcelWeightSelected(maxWeight)
        customDeliveryCheckboxDelegate?.setIsCheckedAndNotify(false)
    }

    /**
     * Only the custom delivery entry is validated. With no such option offered, the result is
     * true.
     */
    public fun validateFields(): Boolean = customDeliveryCheckboxDelegate?.validateField() ?: true

    /**
     * Yields null when no custom delivery option is offered, and the cost is then dropped.
     */
    public fun setShippingCost(shippingCost: String?) = customDeliveryCheckboxDelegate?.setShippingCost(shippingCost)

    // Lazily builds the delegate for the option of exact type T, or always yields null when the field has no such option
    public inline fun <reified T : ShippingTypeOption, reified C : ShippingTypeViewDelegate> bindDelegate(): Lazy<C?> =
        associatedField.values.find { it.javaClass == T::class.java }
            ?.let { DelegateLazy<C>(it) }
            ?: lazy { null }

    /**
     * Inner so that the delegates it builds can use the enclosing layout's binding,
     * shippingCostField and callbacks.
     */
    public inner class DelegateLazy<C : ShippingTypeViewDelegate>(
        private val shippingTypeOption: ShippingTypeOption
    ) : Lazy<C> {

        /**
         * Stays null until the first successful build.
         */
        private var cached: C? = null

        /**
         * C is erased at runtime, so the casts below cannot be checked here.
         */
        @Suppress("UNCHECKED_CAST")
        override val value: C get() {
                // Reads the field once into a local copy so that the null check and the build work
                // on one value.
                var cached: ShippingTypeViewDelegate? = this.cached

                if (cached == null) {
                    // The result is cached only after this when finishes. If construction throws,
                    // cached stays null and the next read tries again.
                    cached = when (shippingTypeOption) {
                        is ClickAndCollect ->
                            ClickAndCollectShippingTypeViewDelegateImpl(
                                shippingTypeLayout = binding,
                                shippingTypeOption = shippingTypeOption,
                                onShippingTypeChanged = onShippingTypeChanged
                            )

                        is CustomDelivery ->
                            CustomShippingTypeViewDelegateImpl(
                                shippingTypeLayout = binding,
                                shippingCostField = shippingCostField,
                                textNotifier = onShippingCostChanged,
                                shippingTypeOption = shippingTypeOption,
                                onShippingTypeChanged = onShippingTypeChanged
                            )

                        is CourrierSuivi ->
                            CourrierSuiviShippingTypeViewDelegateImpl(
                                shippingTypeLayout = binding,
                                shippingTypeOption = shippingTypeOption,
                                onShippingTypeChanged = onShippingTypeChanged
                            )

                        is MondialRelay ->
                            MondialRelayShippingTypeViewDelegateImpl(
                                shippingTypeLayout = binding,
                                shippingTypeOption = shippingTypeOption,
                                onShippingTypeChanged = onShippingTypeChanged
                            )

                        is Colissimo ->
                            ColissimoShippingTypeViewDelegateImpl(
                                shippingTypeLayout = binding,
                                shippingTypeOption = shippingTypeOption,
                                onShippingTypeChanged = onShippingTypeChanged
                            )

                        else -> throw IllegalArgumentException("shipping type delegate not implemented")
                    }

                    // Written back to the field so that later reads return this same delegate
                    // instead of building a new one.
                    this@DelegateLazy.cached = cached as C
                }

                return cached as C
            }

        /**
         * Only true after value has been read once and the build succeeded.
         */
        override fun isInitialized(): Boolean = cached != null
    }
}
