/*
 * Pairs a transaction with its ad, which may be null, for parceling.
 */
package fr.ixvator.feature.p2p.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PelroTixDetails(
    val transaction: PelroTix,
    val ad: P2PAd?
):Parcelable
