/*
 * Builds on the base delegate for options that may be limited by parcel weight. It wires the
 * checkbox straight to notifyOnCheckedChanged. onParcelWeightSelected compares the parcel's weight
 * with the subclass's kilogram limit and hides or shows the option to match.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import fr.ixvator.libraries.dalrotix.entities.AdParcelWeight
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption

internal abstract class SimpleShippingTypeViewDelegate(
    viewGroup: Group,
    checkboxView: CompoundButton,
    shippingTypeOption: ShippingTypeOption,
    onShippingTypeChanged: (ShippingTypeOption, Boolean) -> Unit
) : ShippingTypeViewDelegate(viewGroup, checkboxView, shippingTypeOption, onShippingTypeChanged) {
    override fun initListeners() {
        checkboxView.setOnCheckedChangeListener { _, isChecked ->
            notifyOnCheckedChanged(isChecked)
        }
    }

    abstract val shippingOptionMaxWeightInKg: Int

    /**
     * Example with a 30 kg limit: the limit becomes 30000, so a weightValue of 31000 hides a
     * visible option and 2000 shows a hidden one.
     */
    fun onParcelWeightSelected(parcelWeight: AdParcelWeight) {
        // Some shipping options have no weight limit
        if (shippingOptionMaxWeightInKg == UNLIMITED_ALLOWED_WEIGHT) return

        // Convert option max weight limit allowed into grams.
        val maxAllowedWeightInG: Int = shippingOptionMaxWeightInKg * 1000

        // Compare both values.
        val selectedParcelIsTooHeavy: Boolean = parcelWeight.weightValue > maxAllowedWeightInG

        // The visibility checks mean repeated calls with the same weight change nothing, and
        // listeners are not attached twice.
        if (selectedParcelIsTooHeavy && viewGroup.visibility == View.VISIBLE) {
            hideAndReset()
        } else if (!selectedParcelIsTooHeavy && viewGroup.visibility != View.VISIBLE) {
            showAndInit()
        }
    }

    fun hideAndReset() {
        viewGroup.visibility = View.GONE
        // The listener is still attached here, so a box that was checked reports false through the
        // callback before it is detached.
        isChecked = false
        // A hidden option reports nothing until showAndInit attaches its listener again.
        checkboxView.setOnCheckedChangeListener(null)
    }

    companion object {
        /**
         * Any subclass whose limit equals this value is never hidden or shown by parcel weight.
         */
        const val UNLIMITED_ALLOWED_WEIGHT = -1
    }
}
