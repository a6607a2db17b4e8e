package app.accountcreation;

import b0.E0_2;

//region Constants
public abstract class AccountCreationConstants {
    /**
     * Shared default built once at class load with 500 as its first argument.
     */
    public static final E0_2 defaultCache = b0.f_2.t(500, 0, null, 6);
}
//endregion
