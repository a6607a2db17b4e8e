/*
 * Parcelable pair of URLs: one for a QR code and one for drop-off points.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QRCode(
    val qrCodeUrl: String,
    val dropOffPointsUrl: String,
) : Parcelable
