package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Details of the ad that the transaction is about.
 */
@Parcelize
public data class AdDetails(
    val title: String
) : Parcelable
