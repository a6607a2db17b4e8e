/*
 * Lists the states of the QR label screen; only Loaded carries data, and it requires just
 * qrCodeUrl.
 */
package com.fenlelia.features.p2pshippinglabelqr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.fenlelia.features.p2pgetshippinglabel.model.GetShippingLabelUiState.Loaded.ShippingType

@Parcelize
sealed class ShippingLabelQRUiState : Parcelable {
    @Parcelize
    data object Loading : ShippingLabelQRUiState()

    /**
     * Has no payload; the activity's screen draws nothing for it.
     */
    @Parcelize
    data object WaitingForLabelGeneration : ShippingLabelQRUiState()

    @Parcelize
    data class Loaded(val qrCodeUrl: String, val reference: String?, val shippingType: ShippingType?) :
        ShippingLabelQRUiState()

    @Parcelize
    data object Error : ShippingLabelQRUiState()
}
