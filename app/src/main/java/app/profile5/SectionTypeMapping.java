/*
 * Builds a table once, at class load, that maps each ProfileSectionType ordinal to a case number
 * from 1 to 7, so a switch can branch on small int constants.
 */
package app.profile5;

// Ordinal lookup table for switches over ProfileSectionType.
public abstract class SectionTypeMapping {
    public static final int[] $SwitchMap$app$profile$ProfileSectionType;

    static {
        // The array has one slot per enum constant, and any slot left unset stays 0.
        int[] ordinals = new int[ProfileSectionType.values().length];
        try {
            // Each store is guarded, so a constant missing at run time raises NoSuchFieldError,
            // which is swallowed and leaves its slot 0 instead of failing class setup.
            ordinals[ProfileSectionType.EXPERIENCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.QUALIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.SECTOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.FUNCTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.MORE_EXPERIENCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileSectionType.JOB_SEARCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // With declaration order, RESUME is ordinal 0 and EXPERIENCE ordinal 1, so the finished
        // table reads [2, 1, 3, 4, 5, 6, 7].
        $SwitchMap$app$profile$ProfileSectionType = ordinals;
    }
}
