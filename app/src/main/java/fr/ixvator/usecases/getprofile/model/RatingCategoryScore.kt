/*
 * Pairs a float score with one of the eight rating categories listed in the nested enum.
 */
package fr.ixvator.usecases.getprofile.model

data class RatingCategoryScore(
    val category: RatingCategory,
    val score: Float,
) {
    enum class RatingCategory {
        CLEANNESS,
        COMMUNICATION,
        CONFORMITY,
        PACKAGE,
        PRODUCT,
        RECOMMENDATION,
        USER_ATTENTION,
        RESPECT,
    }
}
