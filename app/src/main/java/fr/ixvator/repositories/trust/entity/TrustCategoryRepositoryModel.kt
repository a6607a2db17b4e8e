/*
 * Enum of eight categories; ordinals follow declaration order, CLEANNESS first.
 */
package fr.ixvator.repositories.trust.entity

enum class TrustCategoryRepositoryModel {
    CLEANNESS,
    COMMUNICATION,
    CONFORMITY,
    PACKAGE,
    PRODUCT,
    RECOMMENDATION,
    USER_ATTENTION,
    RESPECT
}
