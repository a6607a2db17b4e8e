/*
 * Maps CurrentLocationAction ordinals to switch case numbers: CLEAR maps to 1 and GEO to 2. CLEAR
 * therefore gets case 1 even though GEO is declared first.
 */
package zalmero;

public abstract class CurrentLocationActionMapping {
    public static final int[] $SwitchMap$zalmero$CurrentLocationAction;

    static {
        int[] is = new int[CurrentLocationAction.values().length];
        try {
            is[CurrentLocationAction.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CurrentLocationAction.GEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$zalmero$CurrentLocationAction = is;
    }
}
