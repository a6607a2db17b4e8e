/*
 * Holds the state of the carrier selection screen. At construction it requires a RennoLinInput
 * under the SHIPPING_OPTIONS_SELECTOR_INPUT key of its SavedStateHandle and copies its fields into
 * a MutableStateFlow that starts from an empty state. RennoLinState derives the selected ids and
 * the price checks from the carrier list. Both it and ShippingOptionsSelection are Parcelable, so
 * they can be saved or passed on.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.ParcelListReader
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RennoLinViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException with this message when the key is missing, so
     * the view model cannot be built without input.
     */
    private val input: RennoLinInput =
        requireNotNull(savedStateHandle.get<RennoLinInput>("SHIPPING_OPTIONS_SELECTOR_INPUT")) {
            "RennoLinInput must not be null"
        }

    /**
     * Starts from an empty placeholder, which the init block below replaces at once.
     */
    val _state: MutableStateFlow<RennoLinState> =
        MutableStateFlow(
            RennoLinState(
                carriers = emptyList(),
                customDelivery = null,
                areAllCarriersDisabled = false,
                adPrice = null,
                selectedWeightInGrams = null,
            ),
        )

    /**
     * Holds no selection at first.
     */
    val _pendingSelection: MutableStateFlow<ShippingOptionsSelection?> = MutableStateFlow(null)

    /**
     * Runs after input and _state exist, because Kotlin runs initializers in declaration order;
     * areAllCarriersDisabled keeps its false default, since the input has no such field.
     */
    init {
        _state.update {
            it.copy(
                carriers = input.carriers,
                customDelivery = input.customDelivery,
                adPrice = input.adPrice,
                selectedWeightInGrams = input.selectedWeightInGrams,
            )
        }
    }

    data class RennoLinState(
        val carriers: List<DeliveryOptionUi.Carrier>,
        val customDelivery: DeliveryOptionUi.CustomDelivery?,
        val areAllCarriersDisabled: Boolean,
        val adPrice: Price?,
        val selectedWeightInGrams: Long?,
    ) : Parcelable {
        /**
         * True only when a custom delivery exists and is checked; a null customDelivery gives
         * false.
         */
        val hasCustomDeliveryValue: Boolean = customDelivery?.checked == true
        val hasCustomDelivery: Boolean = customDelivery != null

        // Checked and enabled carriers, plus the custom delivery id when it is selected
        val availableCarrierIds: List<String> =
            (
                this.filterCarrierIds(shouldFilterByEnabled = true) +
                    customDelivery?.id?.takeIf {
                        // For carriers A (checked and enabled) and B (checked but disabled), and a
                        // checked custom delivery with id C, the list is [A, C]; an unchecked
                        // custom delivery gives a null that filterNotNull drops.
                        hasCustomDeliveryValue && hasCustomDelivery
                    }
            ).filterNotNull()

        /**
         * With filtering on, a carrier counts only if it is both checked and enabled; with
         * filtering off, every checked carrier counts, disabled or not. The ids keep the order of
         * the carrier list.
         */
        fun filterCarrierIds(shouldFilterByEnabled: Boolean): List<String> {
            return if (shouldFilterByEnabled) {
                carriers.filter { it.isChecked && it.isEnabled }
            } else {
                carriers.filter { it.isChecked }
            }.map { it.id }
        }

        /**
         * With no ad price every id passes, even one not in the list. Otherwise the id must match
         * a carrier whose maxPrice is at least the price: a price of 30 fails for maxPrice 25 and
         * passes for 30.
         */
        fun isCarrierAvailableFor(carrierId: String): Boolean {
            val price = adPrice ?: return true
            return carriers.any { it.id == carrierId && price <= it.maxPrice }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Field order here must match RennoLinStateCreator: carriers, custom
            // delivery marker, disabled flag, price, weight marker.
            val iterator = ParcelListReader.startListWrite(carriers, dest)
            while (iterator.hasNext()) {
                dest.writeParcelable(iterator.next() as Parcelable, flags)
            }
            if (customDelivery == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                customDelivery.writeToParcel(dest, flags)
            }
            // The creator reads any non-zero int back as true.
            dest.writeInt(if (areAllCarriersDisabled) 1 else 0)
            dest.writeParcelable(adPrice, flags)
            if (selectedWeightInGrams != null) {
                dest.writeInt(1)
                dest.writeLong(selectedWeightInGrams)
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RennoLinState> = RennoLinStateCreator()
        }
    }

    /**
     * Same two fields as RennoLinResult: the selected ids and the custom delivery price as a
     * string.
     */
    data class ShippingOptionsSelection(
        val carriersList: List<String>,
        val customDeliveryPrice: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeStringList(carriersList)
            dest.writeString(customDeliveryPrice)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShippingOptionsSelection> = ShippingOptionsSelectionCreator()
        }
    }
}
