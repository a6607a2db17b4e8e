package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * CTA to cancel a P2P purchase.
 */
@Parcelize
public data class CancelCTA(
    val label: String,
    val link: String
) : Parcelable
