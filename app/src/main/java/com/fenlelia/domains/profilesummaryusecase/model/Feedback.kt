/*
 * Holds a feedback score together with its comment count.
 */
package com.fenlelia.domains.profilesummaryusecase.model

data class Feedback(
    val commentCount: Int,
    val score: Float
)
