package app.promotion.options

/**
 * Common type of BundleDiscountsOption, PromotionOptionsResolver and CashPurchaseOption.
 */
interface PromotionOption
