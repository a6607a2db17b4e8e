/*
 * Carries a required regdate plus three optional model strings, each defaulting to null when
 * omitted.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion.models

data class FinitionVersionRequest(
    val regdate: String,
    val argusCarModel: String? = null,
    val argusMotoModel: String? = null,
    val argusUtilityModel: String? = null,
)
