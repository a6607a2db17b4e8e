/*
 * Builds, once at class load, two int tables indexed by ordinal that give each AccountSection and
 * FeedbackLevel constant a case number from 1 up.
 */
package accountphonenumber;

// Ordinal lookup tables for switches over AccountSection and FeedbackLevel.
public abstract class TrackingSwitchMap {

    public static final int[] $SwitchMap$accountphonenumber$AccountSection;
    public static final int[] $SwitchMap$accountphonenumber$FeedbackLevel;

    static {
        // Sized from values(), so every ordinal is a valid index; a slot keeps 0 when its constant
        // is not listed or its assignment throws NoSuchFieldError.
        int[] sections = new int[AccountSection.values().length];

        try {
            sections[AccountSection.MyAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            sections[AccountSection.LoginSecurity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$accountphonenumber$AccountSection = sections;

        // Case numbers follow listing order: Low 1, Critical 2, Satisfying 3, Unknown 4.
        int[] levels = new int[FeedbackLevel.values().length];

        try {
            levels[FeedbackLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            levels[FeedbackLevel.Critical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            levels[FeedbackLevel.Satisfying.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            levels[FeedbackLevel.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$accountphonenumber$FeedbackLevel = levels;
    }
}
