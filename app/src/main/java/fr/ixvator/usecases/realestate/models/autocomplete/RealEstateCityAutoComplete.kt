package fr.ixvator.usecases.realestate.models.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * city autocomplete input value
 */
@Parcelize
data class RealEstateCityAutoComplete(
    val label: String,
    val city: String,
    val zipCode: String
) : Parcelable
