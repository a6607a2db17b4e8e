package fr.ixvator.feature.account.ui.fragments.categories

/**
 * Represents the type of category selected by the user
 */
enum class CategoryType {
    /**
     * Order is not relied on by the shown code; values are compared by identity only.
     */
    PROFILE,
    EMAIL,
    PASSWORD,
    PAYMENT_METHODS,
    NOTIFICATION,
    CV
}
