/*
 * Builds two int arrays once at class load, indexed by enum ordinal, that give each TradeKind and
 * TransactionStatus constant a fixed case number starting at 1. A switch reads the slot for a
 * value's ordinal, so its cases stay correct even if the enums' constants are reordered.
 */
package app.trade;

import app.transaction.TransactionStatus;

// Ordinal lookup tables for switches over TradeKind and TransactionStatus.
public abstract class TradeTypeSwitchMap {
    public static final int[] $SwitchMap$app$trade$TradeKind;
    public static final int[] $SwitchMap$app$transaction$TransactionStatus;

    static {
        int[] iArr = new int[TradeKind.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves its slot at the default 0, while the remaining entries are
        // still filled.
        try {
            iArr[TradeKind.Purchase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TradeKind.Sale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$trade$TradeKind = iArr;
        // Sized by the current constant count; BLOCKED gets 7 whatever its ordinal, and an ordinal
        // not listed below keeps 0, which matches no case.
        int[] statusArr = new int[TransactionStatus.values().length];
        try {
            statusArr[TransactionStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.ONGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.DONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.BLOCKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusArr[TransactionStatus.REFUNDED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$transaction$TransactionStatus = statusArr;
    }
}
