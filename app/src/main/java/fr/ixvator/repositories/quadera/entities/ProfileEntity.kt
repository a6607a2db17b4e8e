/*
 * Describes the JSON shape of a candidate profile for kotlinx.serialization, with SerialName
 * mapping snake_case keys onto differently named Kotlin properties. Nearly every field is nullable
 * with a null default, so a missing key decodes to null.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * candidate has no default, so decoding fails when that key is absent; origin may be omitted.
 */
@Serializable
data class ProfileEntity(
    val candidate: Candidate,
    val origin: String? = null
) {

    /**
     * The wire name comes from SerialName, so renaming a Kotlin property here leaves the JSON
     * unchanged, while editing a SerialName changes which key is read.
     */
    @Serializable
    data class Candidate(
        @SerialName("educations")
        val qualifications: List<Qualification>? = null,
        val experiences: List<Experience>? = null,
        @SerialName("search_parameters")
        val searchParameters: SearchParameters? = null,
        @SerialName("visible")
        val isVisible: Boolean? = null,
        @SerialName("last_updated_at")
        val lastUpdateDate: String? = null,
        val email: String? = null,
        @SerialName("phone_number")
        val phoneInformation: PhoneInformation? = null,
    ) {

        /**
         * endedAt and isActual are stored independently; nothing here keeps them consistent.
         */
        @Serializable
        data class Experience(
            @SerialName("company_name")
            val companyName: String? = null,
            val title: String? = null,
            @SerialName("started_at")
            val startedAt: String? = null,
            @SerialName("ended_at")
            val endedAt: String? = null,
            @SerialName("is_actual")
            val isActual: Boolean? = null
        )

        @Serializable
        data class PhoneInformation(val country: String? = null, val number: String? = null)

        /**
         * level holds the certification_level_id value, an identifier string rather than a label.
         */
        @Serializable
        data class Qualification(
            @SerialName("certification_level_id")
            val level: String? = null,
            @SerialName("diploma_name")
            val name: String? = null,
            @SerialName("graduation_year")
            val year: Int? = null,
            @SerialName("organization_name")
            val organization: String? = null
        )

        /**
         * searchRadiusInKilometer is the only var in these classes, so it can be changed in place;
         * other fields need copy().
         */
        @Serializable
        data class SearchParameters(
            val jobs: List<Job>? = null,
            val locations: List<Location>? = null,
            @SerialName("search_radius_in_kilometer")
            var searchRadiusInKilometer: Int? = null,
            @SerialName("activity_sector_ids")
            val sectors: List<String>? = null,
            @SerialName("function_ids")
            val functions: List<String>? = null
        ) {

            @Serializable
            data class Location(
                @SerialName("full_address")
                val fullAddress: String? = null,
                @SerialName("geo_coordinates")
                val geoCoordinates: GeoCoordinates? = null
            ) {

                /**
                 * lat and lon are separate nullables, so a location may carry only one coordinate.
                 */
                @Serializable
                data class GeoCoordinates(val lat: Double? = null, val lon: Double? = null)

            }

            /**
             * title has no default, so the key must be present, though its value may be null.
             */
            @Serializable
            data class Job(
                val title: String?
            )

        }

    }

}
