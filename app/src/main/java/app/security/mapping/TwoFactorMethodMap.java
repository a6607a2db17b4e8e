/*
 * Builds a table from TwoFactorAuthenticationMethod ordinals to the case numbers 1 to 4, in the
 * order Sms, Voice, Email, None, so a constant can be looked up by its ordinal().
 */
package app.security.mapping;

import fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationMethod;

public abstract class TwoFactorMethodMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$accountcompliancyrepository$entities$TwoFactorAuthenticationMethod;

    static {
        // Sized from values() at run time, so any constant not listed keeps 0; each empty catch
        // skips a listed constant that is absent instead of failing the whole static initializer.
        int[] map = new int[TwoFactorAuthenticationMethod.values().length];
        try {
            map[TwoFactorAuthenticationMethod.Sms.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TwoFactorAuthenticationMethod.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TwoFactorAuthenticationMethod.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TwoFactorAuthenticationMethod.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$accountcompliancyrepository$entities$TwoFactorAuthenticationMethod = map;
    }
}
