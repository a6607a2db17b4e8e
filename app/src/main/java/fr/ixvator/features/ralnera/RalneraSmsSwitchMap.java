package fr.ixvator.features.ralnera;

// Ordinal lookup table for the switch from email to SMS.
public abstract class RalneraSmsSwitchMap {
    /**
     * Only SwitchFromEmailToSms maps to case 1; every other action reads 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$features$ralnera$RalneraAction;

    static {
        int[] actions = new int[RalneraAction.values().length];
        try {
            actions[RalneraAction.SwitchFromEmailToSms.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$ralnera$RalneraAction = actions;
    }
}
