package app.postconfirmation

/**
 * Common type of BundleDiscounts, DorsaVexContent and CashPurchase.
 */
interface BundleDiscountsModel
