/*
 * Builds tables that map each AccountSection and PasswordStrength ordinal to a fixed case number
 * from 1 upward, for switches over those enums. Both tables are filled once when the class loads.
 */
package accountpassword;

public abstract class NavigationSwitchMapping {

    public static final int[] $SwitchMap$accountpassword$AccountSection;

    public static final int[] $SwitchMap$accountpassword$PasswordStrength;

    static {
        int[] is = new int[AccountSection.values().length];
        // Each store has its own try, so a constant absent at run time throws NoSuchFieldError
        // only for its own slot, and that slot stays 0.
        try {
            is[AccountSection.MyAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[AccountSection.LoginSecurity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$accountpassword$AccountSection = is;
        int[] is1 = new int[PasswordStrength.values().length];
        try {
            is1[PasswordStrength.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[PasswordStrength.Critical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[PasswordStrength.Satisfying.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[PasswordStrength.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$accountpassword$PasswordStrength = is1;
    }
}
