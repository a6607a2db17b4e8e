/*
 * Shows a form field that holds a fixed P2P steps timeline and maps each reported price to an
 * option for a registered listener. The init block fills the inflated steps ComposeView, and
 * status updates are ignored.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldVehicleP2pBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.FieldLayout
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.VehicleP2PField
import fr.ixvator.libraries.standardlibraryextensions.doNothing

@SuppressLint("ViewConstructor")
internal class VehicleP2PFieldLayout(
    context: Context,
    override val associatedField: VehicleP2PField
) : FieldLayout<VehicleP2PField>(context) {

    /**
     * Starts as doNothing, so any option chosen before a listener is set is dropped.
     */
    private var optionChangeListener: (VehicleP2PField.Option) -> Unit = ::doNothing

    override fun updateStatus(status: GenericInput.Status) {
        // Nothing to display here
    }

    private val binding = DalroTixDepositFieldVehicleP2pBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Must stay below the binding property, because initializers run in declaration order and
     * binding would otherwise be unset here.
     */
    init {
        binding.stepsView.initStepsView()
    }

    private fun ComposeView.initStepsView() {
        // The composition survives detach and reattach and is disposed only when the view tree's
        // lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ComposableSingletonsVehicleP2PFieldLayout.`lambda-5`)
    }

    fun setOnOptionChangeListener(listener: (VehicleP2PField.Option) -> Unit) {
        this.optionChangeListener = listener
    }

    fun notifyPriceChange(price: Price?) {
        val zero = Price.zero()
        // Without a maximum price, the listener is not called at all.
        val maxPrice = associatedField.maxPrice ?: return

        // Both options must be present in values on every call, or an IllegalArgumentException is
        // thrown.
        val p2pOption = associatedField.values.filterIsInstance<VehicleP2PField.Option.P2P>()
            .firstOrNull() ?: throw IllegalArgumentException("Required value was null.")
        val noneOption = associatedField.values.filterIsInstance<VehicleP2PField.Option.None>()
            .firstOrNull() ?: throw IllegalArgumentException("Required value was null.")

        val priceValue = price.orZero()
        // The range is inclusive: with maxPrice 5000, a price of 5000 selects P2P while 5001
        // selects None.
        val useP2Pprice = priceValue in zero..maxPrice

        optionChangeListener.invoke(if (useP2Pprice) p2pOption else noneOption)
    }
}
