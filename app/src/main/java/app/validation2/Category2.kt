/*
 * Lists the listing categories, each tied to a French display label, and turns that label into
 * display text on request.
 */
package app.validation2

import app.text3.StringUtils

enum class Category2(
        private val label: String
        ) {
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

    fun localizedLabel(): String {
        return when (this) {
            // Only NA is fully uppercased, so "n/a" becomes "N/A"; every other label goes through
            // the capitalize extension from StringUtils.
            NA -> label.uppercase()
            else ->  with(StringUtils) { label.capitalize() }
        }
    }
}
