/*
 * Builds two lookup tables from enum ordinals to switch case numbers. One maps
 * PurchaseStatusViewEntity constants to 1 through 12, and the other maps PurchaseStepStatus
 * constants to 1 through 5. Both are filled once in the static initializer, each slot guarded on
 * its own.
 */
package purchase.status;

import purchase.PurchaseStatusViewEntity;

public abstract class PurchaseStatusMapping {
    /**
     * Indexed by PurchaseStatusViewEntity ordinal; 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$purchase$PurchaseStatusViewEntity;
    /**
     * Indexed by PurchaseStepStatus ordinal; 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$purchasestatus$PurchaseStepStatus;

    static {
        // Sized from values() so that every ordinal is in range. Constants not assigned below keep
        // the value 0.
        int[] iArr = new int[PurchaseStatusViewEntity.values().length];
        try {
            // Each assignment has its own catch, so a constant absent at run time loses only its
            // own slot and the others still fill.
            iArr[PurchaseStatusViewEntity.RESERVED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PurchaseStatusViewEntity.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PurchaseStatusViewEntity.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PurchaseStatusViewEntity.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PurchaseStatusViewEntity.DELIVERY_INCIDENT_OPENED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PurchaseStatusViewEntity.MONEY_UNBLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PurchaseStatusViewEntity.FINISHED.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[PurchaseStatusViewEntity.CANCELLED.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[PurchaseStatusViewEntity.RETURN_REQUESTED.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[PurchaseStatusViewEntity.RETURN_SENT.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[PurchaseStatusViewEntity.RETURN_INCIDENT_OPENED.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[PurchaseStatusViewEntity.COLLECTED.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$purchase$PurchaseStatusViewEntity = iArr;
        // PurchaseStepStatus declares WAITING, VALIDATION, DISPUTE, ACTION and CANCELED in that
        // order. Ordinals 0 to 4 therefore map to 1 to 5; for example, DISPUTE at ordinal 2 gets
        // 3.
        int[] iArr2 = new int[PurchaseStepStatus.values().length];
        try {
            iArr2[PurchaseStepStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr2[PurchaseStepStatus.VALIDATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr2[PurchaseStepStatus.DISPUTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr2[PurchaseStepStatus.ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr2[PurchaseStepStatus.CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError unused17) {
        }
        $SwitchMap$purchasestatus$PurchaseStepStatus = iArr2;
    }
}
