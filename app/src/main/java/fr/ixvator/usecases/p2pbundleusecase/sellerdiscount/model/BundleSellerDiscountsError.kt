package fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model

/**
 * Failures of reading or updating a seller's bundle discounts; AlreadyShown is the "once" read
 * when the discounts were already shown.
 */
sealed interface BundleSellerDiscountsError {
    data object Network : BundleSellerDiscountsError
    data object Technical : BundleSellerDiscountsError
    data object AlreadyShown : BundleSellerDiscountsError
}
