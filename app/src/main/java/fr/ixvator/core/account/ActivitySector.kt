package fr.ixvator.core.account

/**
 * Sector of activity in which the user exercises
 * @property id technical identifier
 */
enum class ActivitySector(val id: Int) {
    /**
     * Ids run 0 to 11 in declaration order, so a new sector needs the next unused id.
     */
    NA(0),
    VEHICLES(1),
    PROPERTY(2),
    MULTIMEDIA(3),
    HOUSE(4),
    HOBBY(5),
    SERVICES(6),
    PROFESSIONAL_MATERIAL(7),
    JOB(8),
    VACATION(9),
    MODE(10),
    FAMILY(11);
}
