/*
 * Builds two ordinal-indexed int tables at class load, one for DaltaDorEntity.PaymentType and one
 * for DaltaDorEntity.Status, with each listed constant mapped to a fixed case number starting at
 * 1.
 */
package app.vehicle.agreement;

import fr.ixvator.repositories.daltador.entity.DaltaDorEntity;

/**
 * Ordinal lookup tables for the two DaltaDorEntity enums. Switches over PaymentType and
 * Status index these arrays by ordinal.
 */
public abstract class DaltaDorSwitchMap {

    /**
     * Length equals PaymentType.values().length; CARD is 1, WIRE is 2 and any other constant reads
     * 0.
     */
    public static final /* synthetic */ int[] $SwitchMap$fr$ixvator$repositories$daltador$entity$DaltaDorEntity$PaymentType;
    /**
     * Seventeen Status constants get 1 through 17 in listed order, from CREATED as 1 to CLOSED as
     * 17; unlisted ones stay 0.
     */
    public static final /* synthetic */ int[] $SwitchMap$fr$ixvator$repositories$daltador$entity$DaltaDorEntity$Status;

    static {
        // Sized from values() at runtime so every ordinal is a valid index, even if the enum gains
        // constants.
        int[] iArr = new int[DaltaDorEntity.PaymentType.values().length];
        try {
            // If CARD is absent from the enum at runtime, NoSuchFieldError is caught and the slot
            // keeps its default 0, so class initialization still succeeds.
            iArr[DaltaDorEntity.PaymentType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DaltaDorEntity.PaymentType.WIRE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        // Published only after both PaymentType entries are written; the Status table is built
        // afterwards.
        $SwitchMap$fr$ixvator$repositories$daltador$entity$DaltaDorEntity$PaymentType = iArr;
        int[] iArr2 = new int[DaltaDorEntity.Status.values().length];
        try {
            iArr2[DaltaDorEntity.Status.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[DaltaDorEntity.Status.PROPOSAL_SENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[DaltaDorEntity.Status.PAYIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[DaltaDorEntity.Status.WAITING_AVAILABILITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[DaltaDorEntity.Status.WAITING_PAYIN.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[DaltaDorEntity.Status.TRANSFERRED.ordinal()] = 6;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[DaltaDorEntity.Status.WAITING_PAYOUT.ordinal()] = 7;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[DaltaDorEntity.Status.PAYOUT.ordinal()] = 8;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            // Example: if DELETED_GDPR has ordinal 3, iArr2[3] becomes 9, and a switch on that
            // constant takes case 9.
            iArr2[DaltaDorEntity.Status.DELETED_GDPR.ordinal()] = 9;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[DaltaDorEntity.Status.PAYIN_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr2[DaltaDorEntity.Status.TRANSFERRED_PARTIAL.ordinal()] = 11;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr2[DaltaDorEntity.Status.REFUNDED.ordinal()] = 12;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr2[DaltaDorEntity.Status.PAYOUT_FAILED.ordinal()] = 13;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr2[DaltaDorEntity.Status.CANCELLED.ordinal()] = 14;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr2[DaltaDorEntity.Status.UNAVAILABLE.ordinal()] = 15;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr2[DaltaDorEntity.Status.EXPIRED.ordinal()] = 16;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr2[DaltaDorEntity.Status.CLOSED.ordinal()] = 17;
        } catch (NoSuchFieldError unused19) {
        }
        // Assigned last, so both static fields are set once the static initializer finishes.
        $SwitchMap$fr$ixvator$repositories$daltador$entity$DaltaDorEntity$Status = iArr2;
    }
}
