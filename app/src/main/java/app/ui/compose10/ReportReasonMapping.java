/*
 * Fills the table once, during class initialisation, with one guarded assignment per constant.
 * Code elsewhere can then read SWITCH_MAP at an enum value's ordinal instead of switching on the
 * enum itself.
 */
package app.ui.compose10;

import app.moderation2.ModerationReason;
/**
 * Maps each ModerationReason ordinal to a branch number from 1 to 15 for switch statements.
 */
public abstract class ReportReasonMapping {
    // Maps each ModerationReason ordinal to its branch index in switch statements.
    public static final int[] SWITCH_MAP;

    static {
        // Sized to the constant count at run time, so every ordinal is a valid index. An ordinal
        // not assigned below stays 0, a value none of the fifteen entries uses.
        int[] map = new int[ModerationReason.values().length];
        // Each entry has its own try, so a NoSuchFieldError raised because that constant is absent
        // at run time skips only that one entry.
        try {
            map[ModerationReason.CONTAINS_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.NOT_SAFE_FOR_WORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.RELIGION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.ARMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.ALCOHOL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.DRUGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.WEARING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.DEATH_THREAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.POLITICAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.COSMETIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.CHILD_ABUSE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.PROSTITUTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.ANIMAL_ABUSE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.OTHER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ModerationReason.INVALID_FORMAT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Assigned after every entry has been attempted. For example, if OTHER had ordinal 13,
        // SWITCH_MAP[13] would read 14.
        SWITCH_MAP = map;
    }
}
