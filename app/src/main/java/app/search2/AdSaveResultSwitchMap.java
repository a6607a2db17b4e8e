/*
 * Builds a table that maps each AdSaveResult ordinal to a case number from 1 to 4, so a switch
 * over the enum can branch on plain ints. The table is filled once, when the class loads, and is
 * shared through the public static array.
 */
package app.search2;

public abstract class AdSaveResultSwitchMap {
    public static final int[] $SwitchMap$searchresults$AdSaveResult;

    static {
        int[] results = new int[AdSaveResult.values().length];
        // Each entry sits in its own guard. If a constant is missing at run time, its slot stays
        // 0, and 0 matches no case.
        try {
            results[AdSaveResult.DeleteAdFailure.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            results[AdSaveResult.DeleteAdSuccess.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            results[AdSaveResult.SaveAdFailure.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            results[AdSaveResult.SaveAdSuccess.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$searchresults$AdSaveResult = results;
    }
}
