/*
 * Turns an ApiCallFailure into a SelfPromotionError by the same rules as the active-content
 * mapping.
 */
package fr.ixvator.domains.selfpromotion.error

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toSelfPromotionError(): SelfPromotionError =
    when (this) {
        is ApiCallFailure.Http ->
            when (throwable.code()) {
                404 -> SelfPromotionError.NotFound
                429 -> SelfPromotionError.TooManyAttempts
                else -> SelfPromotionError.Technical
            }

        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> SelfPromotionError.Network

        else -> SelfPromotionError.Technical
    }
