/*
 * Fills the table once, during class initialisation, giving the ordinals case numbers 1 to 5 in
 * declaration order.
 */
package fr.ixvator.features.ralnera;

// Ordinal lookup table used by switches over all 2FA actions.
public abstract class RalneraActionSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$ralnera$RalneraAction;

    static {
        // Sized from values(), so every ordinal has a slot, and a slot that is never assigned
        // keeps 0.
        int[] actions = new int[RalneraAction.values().length];
        // Each assignment catches NoSuchFieldError on its own, so a constant absent at run time
        // leaves only its own slot at 0.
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
    }
}
