/*
 * Bundles the description models for four option cards with a list id that may be null.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor's properties.
 */
@Parcelize
data class AdOptionsCardsDescriptionsUi(
    val listId: String?,
    val vacationRentalsDescriptionUi: AdOptionsCardDescriptionUi,
    val topListDescriptionUi: AdOptionsCardDescriptionUi,
    val featuredDescriptionUi: AdOptionsCardDescriptionUi,
    val urgentDescriptionUi: AdOptionsCardDescriptionUi
) : Parcelable
