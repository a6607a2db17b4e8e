/*
 * Two ordinal-indexed tables, one for AccountScreen and one for SecurityLevel, built once at class
 * initialisation so switches can branch on a fixed case number rather than on ordinal order; each
 * write is guarded, so a missing constant leaves its slot 0.
 */
package app.ralnera;

// Ordinal lookup tables for switches over AccountScreen and SecurityLevel
public abstract class AccountSwitchMap {
    public static final int[] $SwitchMap$app$ralnera$AccountScreen;
    public static final int[] $SwitchMap$app$ralnera$SecurityLevel;

    static {
        // MyAccount maps to 1 and LoginSecurity to 2; any other AccountScreen constant keeps 0,
        // which matches no case.
        int[] screenOrdinals = new int[AccountScreen.values().length];
        try {
            screenOrdinals[AccountScreen.MyAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            screenOrdinals[AccountScreen.LoginSecurity.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ralnera$AccountScreen = screenOrdinals;
        // Case numbers follow SecurityLevel's declaration order, Low 1 through Unknown 4.
        int[] levelOrdinals = new int[SecurityLevel.values().length];
        try {
            levelOrdinals[SecurityLevel.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelOrdinals[SecurityLevel.Critical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelOrdinals[SecurityLevel.Satisfying.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelOrdinals[SecurityLevel.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ralnera$SecurityLevel = levelOrdinals;
    }
}
