/*
 * Ties one shipping option to a layout Group, whose visibility it controls, and to a checkbox
 * whose state it reports through onShippingTypeChanged. showAndInit makes the group visible and
 * then lets the subclass attach its listeners. setIsCheckedAndNotify changes the box from code and
 * reports the change once. The isNotifyingExplicitly flag stops notifyOnCheckedChanged, which
 * listeners call, from sending a second report for the same change.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption

internal sealed class ShippingTypeViewDelegate(
    internal val viewGroup: Group,
    val checkboxView: CompoundButton,
    val shippingTypeOption: ShippingTypeOption,
    val onShippingTypeChanged: (ShippingTypeOption, Boolean) -> Unit,
) {

    /**
     * True only while setIsCheckedAndNotify writes to the checkbox, so that listener-driven
     * reports are skipped during that write.
     */
    private var isNotifyingExplicitly = false

    /**
     * The getter reads the checkbox directly, so the value follows any click on the box and the
     * stored field is never read.
     */
    var isChecked: Boolean = false
        set(isChecked) {
            checkboxView.isChecked = isChecked
            field = isChecked
        }
        get() = checkboxView.isChecked

    open fun showAndInit() {
        viewGroup.visibility = View.VISIBLE
        initListeners()
    }

    abstract fun initListeners()

    fun setIsCheckedAndNotify(isChecked: Boolean) {
        if (isChecked != this.isChecked) {
            isNotifyingExplicitly = true
            // The finally block clears the flag even if writing to the checkbox throws, so later
            // user clicks are still reported.
            try {
                this.isChecked = isChecked
            } finally {
                isNotifyingExplicitly = false
            }
            // Runs after the flag is cleared, so each real change made from code sends exactly one
            // report.
            onShippingTypeChanged(shippingTypeOption, isChecked)
        }
    }

    fun notifyOnCheckedChanged(isChecked: Boolean) {
        if (!isNotifyingExplicitly) onShippingTypeChanged(shippingTypeOption, isChecked)
    }

    /**
     * Detaches the listener before setChecked, so no change is reported. It then attaches a fresh
     * listener built by the factory.
     */
    fun CompoundButton.setIsCheckSilently(
        isChecked: Boolean,
        listener: () -> CompoundButton.OnCheckedChangeListener
    ) {
        setOnCheckedChangeListener(null)
        setChecked(isChecked)
        setOnCheckedChangeListener(listener())
    }
}
