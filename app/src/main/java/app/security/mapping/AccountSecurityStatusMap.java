/*
 * Builds a table from AccountSecurityStatus ordinals to the case numbers 1 to 4, in the order
 * Critical, Low, Satisfying, Unknown, so a constant can be looked up by its ordinal().
 */
package app.security.mapping;

import fr.ixvator.repositories.accountcompliancyrepository.entities.AccountSecurityStatus;

public abstract class AccountSecurityStatusMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$accountcompliancyrepository$entities$AccountSecurityStatus;

    static {
        // Sized from values() at run time, so any constant not listed keeps 0; each empty catch
        // skips a listed constant that is absent rather than failing the static initializer.
        int[] map = new int[AccountSecurityStatus.values().length];
        try {
            map[AccountSecurityStatus.Critical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountSecurityStatus.Low.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountSecurityStatus.Satisfying.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountSecurityStatus.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$accountcompliancyrepository$entities$AccountSecurityStatus = map;
    }
}
