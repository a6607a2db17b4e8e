/*
 * Request body for the account city autocomplete call: the typed text plus an optional filter
 * context that narrows results by region, department, nearby areas, listed cities or an area.
 */
package fr.ixvator.repositories.endpoints.parrot

import com.google.gson.annotations.SerializedName
import fr.ixvator.core.references.City
import fr.ixvator.core.search.Area

/**
 * Grouping is disabled by default unless the caller passes false or null.
 */
data class CityAutoCompleteRequest(
    @SerializedName("text") val query: String,
    @SerializedName("context") val filterContext: FilterContext? = null,
    @SerializedName("disable_grouping") val disableGrouping: Boolean? = true
) {

    /**
     * Every filter field is nullable and defaults to null, so a caller sets only the ones it
     * needs.
     */
    data class FilterContext(
        @SerializedName("disable_region") val disableRegion: Boolean? = null,
        @SerializedName("region") val regionId: String? = null,
        @SerializedName("department") val departmentId: String? = null,
        @SerializedName("region_near") val isNearRegion: Boolean? = null,
        @SerializedName("department_near") val isNearDepartment: Boolean? = null,
        @SerializedName("city_zipcodes") val cities: List<City>? = null,
        @SerializedName("area") val area: Area? = null
    )
}
