/*
 * Holds the company form inputs as one Parcelable value, so they can be saved and restored with
 * Android state. Each text field is wrapped in its own one-field class, so passing a city where a
 * name is expected fails to compile.
 */
package fr.ixvator.features.galnemex.company

import android.os.Parcelable
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import kotlinx.parcelize.Parcelize
import app.listing.ListingCategory

@Parcelize
data class CompanyFormData(
    val city: City,
    val name: Name,
    val typology: CompanyTypologyModel,
    val address: Address,
    val postalCode: PostalCode,
    val activitySector: ListingCategory
) : Parcelable {
    @Parcelize
    data class City(val value: String) : Parcelable

    @Parcelize
    data class Name(val value: String) : Parcelable

    @Parcelize
    data class Address(val value: String) : Parcelable

    @Parcelize
    data class PostalCode(val value: String) : Parcelable
}
