/*
 * Builds a lookup once, at class load, from OrderState ordinal to case indices 1 to 12. A switch
 * over OrderState reads this index in place of the raw ordinal.
 */
package app.order2;

import transaction.OrderState;

// Maps OrderState ordinals to the case indices of a switch over that enum.
public abstract class OrderStateSwitchMap {

    /**
     * An ordinal with no case assigned below keeps 0 and so matches no switch case.
     */
    public static final int[] $SwitchMap$transaction$OrderState;

    static {
        // Sized from OrderState.values() at run time, so every ordinal indexes inside the array.
        int[] iArr = new int[OrderState.values().length];
        // Each slot is filled in its own try block, so a NoSuchFieldError for one constant leaves
        // only that slot 0.
        try {
            iArr[OrderState.RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.DELIVERY_INCIDENT_OPENED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.MONEY_UNBLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.FINISHED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.CANCELLED.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.RETURN_REQUESTED.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.RETURN_SENT.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.RETURN_INCIDENT_OPENED.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OrderState.COLLECTED.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        // Published only after all twelve slots have been tried.
        $SwitchMap$transaction$OrderState = iArr;
    }
}
