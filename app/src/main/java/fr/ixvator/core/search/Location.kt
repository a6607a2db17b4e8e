package fr.ixvator.core.search

import android.os.Parcelable
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import kotlinx.parcelize.Parcelize

/** Where an ad or a search is: region, department, city, zip code and address. */
@Parcelize
data class Location(
    val region: Region? = null,
    val department: Department? = null,
    val zipCode: String? = null,
    val locationScope: LocationScope? = null,
    val city: City? = null,
    val address: String? = null,
    val countryId: String? = null,
    val district: String? = null,
) : Parcelable
