/*
 * Twelve activity sectors, each pairing a numeric sectorId with a trackingName; getEntries exposes
 * them as an EnumEntries list, and Companion holds an ActivitySectorLookup created at class
 * initialisation.
 */
package app.batch.profile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SectorCategory {
    /**
     * Ids run from -1 for UNKNOWN and 0 for NA through 1 to 10 in declaration order.
     */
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

    public static final ActivitySectorLookup Companion;
    private static final EnumEntries entries;
    private final int sectorId;
    private final String trackingName;

    static {
        // Constants already exist here, so values() yields all twelve, and Companion is built only
        // after entries is set.
        SectorCategory[] sectorCategoryArrValues = values();
        entries = EnumEntriesKt.enumEntries(sectorCategoryArrValues);
        Companion = new ActivitySectorLookup();
    }

    private SectorCategory(int sectorId, String trackingName) {
        this.sectorId = sectorId;
        this.trackingName = trackingName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getSectorId() {
        return this.sectorId;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
