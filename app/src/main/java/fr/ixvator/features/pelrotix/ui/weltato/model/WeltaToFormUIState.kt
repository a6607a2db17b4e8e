package fr.ixvator.features.pelrotix.ui.weltato.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the state of the tracking information form.
 *
 * @property isEdit Boolean flag indicating whether the form is in edit mode.
 * @property knownCarriersOptions List of known carrier options.
 * @property selectedCarrierOption The currently selected carrier option.
 * @property providerName The name of the shipping provider.
 * @property reference The tracking reference.
 * @property loading Boolean flag indicating whether the form is loading.
 * @property sendingData Boolean flag indicating whether data is being sent.
 * @property missingSelectedCarrierError Boolean flag indicating if the carrier selection is missing.
 * @property missingProviderNameError Boolean flag indicating if the provider name is missing.
 * @property missingReferenceError Boolean flag indicating if the reference is missing.
 */
@Parcelize
data class WeltaToFormUIState(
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
