package fr.ixvator.usecases.paymentusecase.model

/**
 * Represents the supported installment types.
 *
 * @param installmentCount to define the number of installments.
 */
enum class InstallmentsType(val installmentCount: Int) {
    /**
     * The installment count is carried by each constant rather than derived from its name or
     * ordinal.
     */
    INSTALLMENTS_3(installmentCount = 3),
    INSTALLMENTS_4(installmentCount = 4)
}
