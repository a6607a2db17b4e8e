package fr.ixvator.core.ad

/**
 * Installment options available for an ad
 */
enum class Installments {
    /**
     * INSTALLMENTS_3X_4X stands for both options together, so a check for either plan must accept
     * it.
     */
    INSTALLMENT_3X,
    INSTALLMENT_4X,
    INSTALLMENTS_3X_4X,
    UNAVAILABLE;
}
