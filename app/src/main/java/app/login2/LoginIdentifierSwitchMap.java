package app.login2;

import app.login.LoginField;


// Ordinal-to-case table for switches over LoginField.
public abstract class LoginIdentifierSwitchMap {
    /**
     * Indexed by LoginField ordinal; an identifier type absent here maps to 0 and hits the
     * default case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[LoginField.values().length];
        try {
            is[LoginField.USERNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginField.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoginField.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
