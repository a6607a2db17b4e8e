/*
 * Builds two int tables once, when the class loads. They give each listed ApiType or Format
 * constant a fixed case number starting at 1, so a switch over those enums can branch on a small
 * int read at the constant's ordinal.
 */
package fr.ixvator.repositories.formsdata.mappers;

public abstract class FeatureSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$formsdata$mappers$FData$Value$Feature$ApiType;
    public static final int[] $SwitchMap$fr$ixvator$repositories$formsdata$mappers$FData$Value$Feature$Format;

    static {
        // The table is sized by values().length, so every ordinal has a slot; a constant given no
        // number keeps 0.
        int[] apiTypeMap = new int[FData.Value.Feature.ApiType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so the other
        // entries still get filled.
        try {
            apiTypeMap[FData.Value.Feature.ApiType.Range.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            apiTypeMap[FData.Value.Feature.ApiType.Enum.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$formsdata$mappers$FData$Value$Feature$ApiType = apiTypeMap;
        int[] formatMap = new int[FData.Value.Feature.Format.values().length];
        try {
            formatMap[FData.Value.Feature.Format.Single.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[FData.Value.Feature.Format.Multiple.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[FData.Value.Feature.Format.Date.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Range gets 4 whatever its ordinal, so formatMap[Range.ordinal()] reads 4.
            formatMap[FData.Value.Feature.Format.Range.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formatMap[FData.Value.Feature.Format.RangeSelect.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$formsdata$mappers$FData$Value$Feature$Format = formatMap;
    }
}
