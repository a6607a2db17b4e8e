/*
 * Holds a postal delivery address that can travel between Android components in bundles.
 */
package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * complement is the only nullable field; every other part must be present.
 */
@Parcelize
public data class DeliveryAddress(
    val firstName: String,
    val lastName: String,
    val street: String,
    val complement: String?,
    val zipcode: String,
    val city: String,
    val countryIsocode: String
) : Parcelable
