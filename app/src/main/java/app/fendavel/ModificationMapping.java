/*
 * Builds, once at class load, a table from each Modification constant's ordinal to a case number
 * from 1 to 6, for a switch to branch on. Ordinals that are not listed stay 0.
 */
package app.fendavel;

import fr.ixvator.quadera.modification.Modification;

/**
 * Maps each Modification ordinal to its switch case number.
 */
public abstract class ModificationMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$job$Modification;

    static {
        int[] mapping = new int[Modification.values().length];
        // Each entry has its own try, so a constant absent from Modification at run time
        // (NoSuchFieldError) leaves only that slot at 0 and does not stop class initialization.
        try {
            mapping[Modification.TITLE_UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Modification.LOCATION_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Modification.EXPERIENCE_CREATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Modification.EXPERIENCE_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Modification.QUALIFICATION_CREATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Modification.QUALIFICATION_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$job$Modification = mapping;
    }
}
