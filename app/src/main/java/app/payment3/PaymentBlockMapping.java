/*
 * Builds, once at class load, an ordinal-indexed table that maps WITHDRAW_BLOCKED to 1,
 * PAYMENT_BLOCKED to 2 and every other stage to 0.
 */
package app.payment3;

import app.dac7.ReminderStage;

public abstract class PaymentBlockMapping {

    // Switch case index for each reminder stage ordinal.
    public static final int[] $SwitchMap$app$dac7$ReminderStage;

    static {
        int[] ordinals = new int[ReminderStage.values().length];
        // A stage missing at runtime throws NoSuchFieldError, which is caught so that its slot
        // stays 0.
        try {
            ordinals[ReminderStage.WITHDRAW_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReminderStage.PAYMENT_BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dac7$ReminderStage = ordinals;
    }
}
