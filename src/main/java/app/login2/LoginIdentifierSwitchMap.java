package app.login2;

import loginidentifiers.IdentifierType;

// Ordinal-to-case table for switches over IdentifierType.
public abstract class LoginIdentifierSwitchMap {
    /**
     * Indexed by IdentifierType ordinal; an identifier type absent here maps to 0 and hits the
     * default case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[IdentifierType.values().length];
        try {
            is[IdentifierType.USERNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IdentifierType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IdentifierType.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
