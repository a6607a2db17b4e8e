/*
 * Builds two ordinal-indexed tables during class initialization: RalneraAction from this package
 * maps five actions to 1 to 5 and TwoFaMethod maps DEACTIVATE, SMS and EMAIL to 1 to 3, numbered
 * in the order written.
 */
package fr.ixvator.features.ralnera;

import twofa.TwoFaMethod;

// Ordinal lookup tables used by switches over the 2FA actions and methods.
public abstract class RalneraSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$ralnera$RalneraAction;
    public static final int[] $SwitchMap$twofa$TwoFaMethod;

    static {
        // Slots start at 0 and each action has its own try, so an action missing from the loaded
        // enum stays 0 while the rest are still set.
        int[] actions = new int[RalneraAction.values().length];
        try {
            actions[RalneraAction.Deactivate2fa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[RalneraAction.Enable2faBySms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[RalneraAction.Enable2faByEmail.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[RalneraAction.SwitchFromEmailToSms.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actions[RalneraAction.SwitchFromSmsToEmail.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$ralnera$RalneraAction = actions;
        // Example: EMAIL is third here, so methods[EMAIL.ordinal()] is 3.
        int[] methods = new int[TwoFaMethod.values().length];
        try {
            methods[TwoFaMethod.DEACTIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methods[TwoFaMethod.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methods[TwoFaMethod.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$twofa$TwoFaMethod = methods;
    }
}
