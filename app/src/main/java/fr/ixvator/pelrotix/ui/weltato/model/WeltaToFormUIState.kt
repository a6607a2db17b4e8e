/*
 * A Parcelable snapshot of the form screen: known carrier options, the current selection, the
 * entered provider name and reference, loading and sending flags, and three missing-field error
 * flags.
 */
package fr.ixvator.pelrotix.ui.weltato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem

@Parcelize
internal data class WeltaToFormUIState(
    val isEdit: Boolean,
    val knownCarriersOptions: List<CarrierItem.Known>,
    val selectedCarrierOption: CarrierItem?,
    val providerName: String?,
    val reference: String?,
    val loading: Boolean,
    val sendingData: Boolean,
    val missingSelectedCarrierError: Boolean,
    val missingProviderNameError: Boolean,
    val missingReferenceError: Boolean
) : Parcelable
