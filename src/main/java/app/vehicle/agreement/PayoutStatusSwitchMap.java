/*
 * One ordinal-indexed table for PayoutStatusEntity.Status: KYC_OK 1, KYC_MISSING 2, KYC_PENDING 3,
 * KYC_FAILED 4, and any other constant 0.
 */
package app.vehicle.agreement;

import fr.ixvator.repositories.daltador.entity.PayoutStatusEntity;

public abstract class PayoutStatusSwitchMap {

    public static final /* synthetic */ int[] $SwitchMap$fr$ixvator$repositories$daltador$entity$PayoutStatusEntity$Status;

    static {
        // Array length comes from values(), so any ordinal of the runtime enum is in range.
        int[] iArr = new int[PayoutStatusEntity.Status.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is caught, leaving its
            // entry 0 and letting class initialization complete.
            iArr[PayoutStatusEntity.Status.KYC_OK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PayoutStatusEntity.Status.KYC_MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PayoutStatusEntity.Status.KYC_PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PayoutStatusEntity.Status.KYC_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$fr$ixvator$repositories$daltador$entity$PayoutStatusEntity$Status = iArr;
    }
}
