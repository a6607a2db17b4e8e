/*
 * Builds three ordinal-indexed tables during class initialization: LineStyle from this package
 * with three cases, StatType with eight and AdActionType with two, each numbered from 1 in the
 * order written. Every table is filled in a local array and then stored in its static final field
 * before the next is built.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import valderia.AdActionType;
import valderia.StatType;

public abstract class DetailsSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$dashboardproads$ui$details$LineStyle;
    public static final int[] $SwitchMap$valderia$StatType;
    public static final int[] $SwitchMap$valderia$AdActionType;

    static {
        // Slots begin at 0, so a LineStyle not listed, or absent from the loaded enum, maps to no
        // case.
        int[] lineStyleMap = new int[LineStyle.values().length];
        try {
            lineStyleMap[LineStyle.ContinuousStroke.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lineStyleMap[LineStyle.DashedStroke.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lineStyleMap[LineStyle.Fill.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$dashboardproads$ui$details$LineStyle = lineStyleMap;
        // Example: Phone is sixth in this list, so statTypeMap[Phone.ordinal()] becomes 6
        // regardless of where Phone is declared.
        int[] statTypeMap = new int[StatType.values().length];
        try {
            statTypeMap[StatType.Appearance.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.Click.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.TotalFavorite.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.TotalMessage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.Lead.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.Phone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.Call.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statTypeMap[StatType.MissedCall.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valderia$StatType = statTypeMap;
        // Only Edit and Bump get numbers; any other AdActionType keeps 0.
        int[] actionTypeMap = new int[AdActionType.values().length];
        try {
            actionTypeMap[AdActionType.Edit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypeMap[AdActionType.Bump.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$valderia$AdActionType = actionTypeMap;
    }
}
