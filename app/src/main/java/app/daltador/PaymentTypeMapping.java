package app.daltador;

import app.transaction.PaymentMethod;

// Maps payment method ordinals to switch indexes.
public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$app$payment$PaymentMethod;

    static {
        int[] cases = new int[PaymentMethod.values().length];
        // If a constant is absent at run time, the caught NoSuchFieldError leaves its slot at 0.
        try {
            cases[PaymentMethod.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[PaymentMethod.WIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$payment$PaymentMethod = cases;
    }
}
