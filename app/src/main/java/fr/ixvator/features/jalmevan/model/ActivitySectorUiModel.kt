/*
 * Holds a French display label for each activity sector and formats it for showing.
 */
package fr.ixvator.features.jalmevan.model

import fr.ixvator.libraries.standardlibraryextensions.capitalize

enum class ActivitySectorUiModel(private val label: String) {
    NA("n/a"),
    VEHICLES("véhicules"),
    PROPERTY("immobilier"),
    MULTIMEDIA("multimédia"),
    HOUSE("maison"),
    HOBBY("loisirs"),
    SERVICES("services"),
    PROFESSIONAL_MATERIAL("matériel professionnel"),
    JOB("emploi"),
    VACATION("vacances"),
    MODE("mode"),
    FAMILY("familly");

    /**
     * NA is upper-cased to N/A; every other label goes through the capitalize extension instead.
     */
    fun formattedLabel(): String = when (this) {
        NA -> label.uppercase()
        else -> label.capitalize()
    }
}
