/*
 * Maps numeric sector ids, 0 to 10 plus the fallback -1, to tracking names.
 */
package fr.ixvator.notification.batch

internal enum class TrackingSector(val sectorId: Int, val trackingName: String) {
    UNKNOWN(-1, "INCONNU"),
    NA(0, "NA"),
    VEHICLES(1, "VEHICULES"),
    REAL_ESTATE(2, "IMMOBILIER"),
    MULTIMEDIA(3, "MULTIMEDIA"),
    HOME(4, "MAISON"),
    HOBBIES(5, "LOISIRS"),
    SERVICES(6, "SERVICES"),
    PROFESSIONAL_HARDWARE(7, "MATERIEL PROFESSIONNEL"),
    JOB(8, "EMPLOI"),
    HOLIDAYS(9, "VACANCES"),
    FASHION(10, "MODE");

    companion object {

        /**
         * Linear scan of the entries; an unmatched id, for example 42, returns UNKNOWN rather than
         * null.
         */
        fun fromSectorId(sectorId: Int): TrackingSector =
            values().firstOrNull { sector -> sector.sectorId == sectorId } ?: UNKNOWN
    }
}
