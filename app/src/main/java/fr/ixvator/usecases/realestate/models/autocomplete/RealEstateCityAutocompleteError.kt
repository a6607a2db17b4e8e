/*
 * Models city autocomplete failures as a closed set: network trouble or an unknown error carrying
 * its cause.
 */
package fr.ixvator.usecases.realestate.models.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RealEstateCityAutocompleteError : Parcelable {

    @Parcelize
    data class Unknown(val throwable: Throwable) :
        RealEstateCityAutocompleteError()

    @Parcelize
    data object Network : RealEstateCityAutocompleteError()
}
