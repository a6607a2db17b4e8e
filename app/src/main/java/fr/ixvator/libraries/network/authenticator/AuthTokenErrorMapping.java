/*
 * Builds a table from each AuthTokenError ordinal to a case number from 1 to 4, so a switch over
 * the enum can branch on a plain int.
 */
package fr.ixvator.libraries.network.authenticator;

public abstract class AuthTokenErrorMapping {
    // Case index of each AuthTokenError, used by switch statements
    public static final int[] $SwitchMap$fr$ixvator$libraries$network$authenticator$AuthTokenError;

    static {
        // Sized by the current constant count; any ordinal never assigned keeps 0, which matches
        // none of the cases 1 to 4.
        int[] mapping = new int[AuthTokenError.values().length];
        try {
            // Each entry sits in its own try, so a constant absent at run time raises a
            // NoSuchFieldError that is swallowed and the remaining entries still get set.
            mapping[AuthTokenError.RevokedToken.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthTokenError.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthTokenError.InvalidToken.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthTokenError.UnauthorizedDomainError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$network$authenticator$AuthTokenError = mapping;
    }
}
