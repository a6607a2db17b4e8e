/*
 * Maps each AccountLookupResult ordinal to a fixed case number (NoAccount 1, AccountFound 2, Error
 * 3), so a switch can branch on stable ints whatever the declaration order.
 */
package app.auth.account;

public abstract class AccountLookupResultSwitchMap {
    public static final int[] $SwitchMap$account$AccountLookupResult;

    static {
        int[] resultMap = new int[AccountLookupResult.values().length];
        // A constant missing at runtime is skipped, and its slot stays 0.
        try {
            resultMap[AccountLookupResult.NoAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[AccountLookupResult.AccountFound.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[AccountLookupResult.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$AccountLookupResult = resultMap;
    }
}
