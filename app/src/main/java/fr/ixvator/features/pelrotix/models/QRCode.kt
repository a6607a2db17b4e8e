/*
 * Carries a QR code URL and a drop-off points URL together as one parcelable value.
 */
package fr.ixvator.features.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class QRCode(
    val qrCodeUrl: String,
    val dropOffPointsUrl: String
) : Parcelable
