/*
 * Fixed singleton surveys, each passing its own constant code to the shared base property.
 */
package fr.ixvator.features.survey

import kotlinx.parcelize.Parcelize

sealed class ProSurvey(val code: String) : Survey {

    @Parcelize
    data object GlobalSatisfaction : ProSurvey("BZX6WTG")

    @Parcelize
    data object Promotion : ProSurvey("BZPVPSL")

    @Parcelize
    data object Performance : ProSurvey("ZS36VPJ")
}
