/*
 * Inflates a serenity pack field view with three fixed step labels and turns a price into one of
 * the field's options. The chosen option is reported through a listener. The caller sets the
 * listener, then calls notifyPriceChange whenever the price changes; each call re-checks the price
 * against zero up to the field's maxPrice. Status updates are ignored.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.design.steps.model.StepUiModel
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldSerenityPackVehicleAvailableBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.fields.dynamic.VehicleSerenityPackField
import fr.ixvator.libraries.standardlibraryextensions.doNothing

/**
 * Override of the [FieldLayout] for [VehicleSerenityPackField] which allows the user to select up to one serenity pack.
 */
@SuppressLint("ViewConstructor")
internal class VehicleSerenityPackFieldLayout(
    context: Context,
    override val associatedField: VehicleSerenityPackField
) : FieldLayout<VehicleSerenityPackField>(
    context = context
) {

    /**
     * Inflating with this as the parent attaches the views to this layout. Of the three steps,
     * only the first is marked as checked.
     */
    private val binding = DalroTixDepositFieldSerenityPackVehicleAvailableBinding.inflate(
        LayoutInflater.from(context),
        this
    ).apply {
        stepsView.bind(
            listOf(
                R.string.ad_management_deposit_vehicle_serenity_pack_steps_1 to true,
                R.string.ad_management_deposit_vehicle_serenity_pack_steps_2 to false,
                R.string.ad_management_deposit_vehicle_serenity_pack_steps_3 to false,
            ).map { (stringId, checked) -> StepUiModel(context.getString(stringId), checked) },
        )
    }

    /**
     * Until a listener is set, notifyPriceChange still picks an option, but nothing receives it.
     */
    private var optionChangeListener: (option: VehicleSerenityPackField.Option) -> Unit = ::doNothing

    /**
     * Set the callback to be invoked when the selected option changes.
     */
    fun setOnOptionChangeListener(listener: (option: VehicleSerenityPackField.Option) -> Unit) {
        optionChangeListener = listener
    }

    /**
     * Notify the current price, to select the serenity pack option or the none option accordingly.
     */
    fun notifyPriceChange(price: Price?) {
        // If maxPrice is null, the method returns without notifying. The range is inclusive at
        // both ends, so a price equal to maxPrice still selects the serenity pack.
        val priceRange = Price.zero()..(associatedField.maxPrice ?: return)
        // Throws IllegalArgumentException if the field's values hold no SerenityPack option. The
        // same applies to the None option below.
        val serenityPack = requireNotNull(
            associatedField.values.firstOrNull { it is VehicleSerenityPackField.Option.SerenityPack }
        )
        val none = requireNotNull(
            associatedField.values.firstOrNull { it is VehicleSerenityPackField.Option.None }
        )
        // A null price is passed through orZero before the range check.
        val option = if (price.orZero() in priceRange) {
            serenityPack
        } else {
            none
        }
        // The listener is called on every notification, even when the option has not changed.
        optionChangeListener(option)
    }

    override fun updateStatus(status: GenericInput.Status) {
        // Does nothing
    }
}
