package ad.metadata;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * A payment option.
 */
public enum InstallmentOption {

    /**
     * Installment in 3 payments.
     */
    INSTALLMENT_3X,

    /**
     * Installment in 4 payments.
     */
    INSTALLMENT_4X,

    /**
     * Installment in 3 or 4 payments.
     */
    INSTALLMENTS_3X_4X,

    /**
     * Installment is not available.
     */
    UNAVAILABLE;

    /**
     * Built from values() once; declaration order defines the ordinals.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
