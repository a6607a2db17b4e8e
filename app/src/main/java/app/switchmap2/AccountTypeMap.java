/*
 * Builds two ordinal-to-case tables, one from RatingSource with cases 1 to 3 and one from
 * RatingTrigger with cases 1 and 2. The field names do not match these enum types, so match each
 * array to its enum by the static block below.
 */
package app.switchmap2;

import app.trust.RatingTrigger;

import app.feedback3.RatingSource;



/** Ordinal lookup tables used when switching over the reviewer type enums. */
public abstract class AccountTypeMap {
    /**
     * Indexed by RatingSource ordinal; for example, UNKNOWN's slot holds 3.
     */
    public static final int[] $SwitchMap$app$reviews$api$ReviewerTypeDto;
    /**
     * Indexed by RatingTrigger ordinal and has no entry for UNKNOWN.
     */
    public static final int[] $SwitchMap$app$reviews$ReviewerType;

    static {
        int[] is = new int[RatingSource.values().length];
        try {
            is[RatingSource.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingSource.AUTOMATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingSource.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$api$ReviewerTypeDto = is;
        // RatingTrigger maps only MEMBER and AUTOMATIC, so any other constant keeps 0.
        int[] is1 = new int[RatingTrigger.values().length];
        try {
            is1[RatingTrigger.MEMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[RatingTrigger.AUTOMATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$ReviewerType = is1;
    }
}
