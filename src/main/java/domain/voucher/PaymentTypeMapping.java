/*
 * Built once at class load, the array maps each PaymentType ordinal to a switch case number:
 * BOLETO 1, ECONTEXT 2, MULTIBANCO 3, and any other constant 0.
 */
package domain.voucher;

// Ordinal lookup table for switches over PaymentType.
public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$voucher$PaymentType;

    static {
        int[] ordinals = new int[PaymentType.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[PaymentType.BOLETO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentType.ECONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentType.MULTIBANCO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$voucher$PaymentType = ordinals;
    }
}
