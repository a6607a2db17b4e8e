/*
 * Builds two ordinal-to-case tables at class initialization: one for AcceptanceRateLevel,
 * numbering its six listed levels 1 to 6 from LevelNone to LevelHigh, and one for
 * AcceptanceRateType, giving APPROVAL 1 and REFUSAL 2.
 */
package obvator;

import acceptancerate.AcceptanceRateLevel;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$acceptancerate$AcceptanceRateLevel;
    public static final int[] $SwitchMap$obvator$AcceptanceRateType;

    static {
        // The slot of any constant not listed stays 0, which no case label matches.
        int[] levelMap = new int[AcceptanceRateLevel.values().length];
        // Each write has its own try, so a constant absent at run time skips only its own entry
        // and the rest still fill.
        try {
            levelMap[AcceptanceRateLevel.LevelNone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[AcceptanceRateLevel.LevelInsufficientRefused.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[AcceptanceRateLevel.LevelInsufficientAccepted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[AcceptanceRateLevel.LevelLow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[AcceptanceRateLevel.LevelMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[AcceptanceRateLevel.LevelHigh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$acceptancerate$AcceptanceRateLevel = levelMap;
        int[] typeMap = new int[AcceptanceRateType.values().length];
        try {
            typeMap[AcceptanceRateType.APPROVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AcceptanceRateType.REFUSAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$obvator$AcceptanceRateType = typeMap;
    }
}
