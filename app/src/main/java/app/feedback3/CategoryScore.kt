/*
 * Pairs one review criterion with its score out of 5.
 */
package app.feedback3

data class CategoryScore(
    val category: ReviewCriterion,
    val scoreOutOf5: Float,
)
