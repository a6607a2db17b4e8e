/*
 * Lists the occupational categories accepted by the account API, mapping each constant to its JSON
 * string with @SerialName.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OccupationalCategoryResponse(val value: String) {
    /**
     * Several constants differ from their wire strings, here SENIOR_EXECUTIVE is "executive"; JSON
     * follows the annotation, so renaming a constant does not change payloads.
     */
    @SerialName("executive")
    SENIOR_EXECUTIVE("executive"),

    @SerialName("liberal_profession")
    LIBERAL_PROFESSION("liberal_profession"),

    @SerialName("independent")
    INDEPENDENT("independent"),

    @SerialName("technician")
    TECHNICIAN("technician"),

    @SerialName("teacher")
    TEACHER("teacher"),

    @SerialName("craftsman")
    ARTISAN("craftsman"),

    @SerialName("administrative")
    OFFICE_WORKER("administrative"),

    @SerialName("individual_service")
    INDIVIDUAL_SERVICE("individual_service"),

    @SerialName("merchant")
    MERCHANT("merchant"),

    @SerialName("worker")
    WORKER("worker"),

    /**
     * RETIREE maps to "pensioner".
     */
    @SerialName("pensioner")
    RETIREE("pensioner"),

    @SerialName("student")
    STUDENT("student"),

    /**
     * HOUSEWIFE is exchanged as "stay_at_home_parent".
     */
    @SerialName("stay_at_home_parent")
    HOUSEWIFE("stay_at_home_parent"),

    @SerialName("military")
    MILITARY("military"),

    @SerialName("unemployed")
    UNEMPLOYED("unemployed")
}
