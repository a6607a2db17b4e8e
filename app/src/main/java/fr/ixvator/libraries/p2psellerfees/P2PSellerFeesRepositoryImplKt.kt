/*
 * Converts an API call failure into the seller-fee error type. Listed HTTP codes map to specific
 * errors, and any other failure keeps its throwable inside GenericException.
 */
@file:JvmName("P2PSellerFeesRepositoryImplKt")

package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException

fun ApiCallFailure.toGetSellerFeeException(categoryId: Long): GetSellerFeeException =
    when (this) {
        is ApiCallFailure.Http -> when (this.code) {
            // Only 400 and 404 carry the category id, since those errors concern the requested
            // category.
            400 -> GetSellerFeeException.InvalidCategoryId(categoryId)
            401 -> GetSellerFeeException.InvalidAuth
            404 -> GetSellerFeeException.NoRateFoundForCategory(categoryId)
            500 -> GetSellerFeeException.ServerError
            503 -> GetSellerFeeException.ServerUnReachable
            else -> GetSellerFeeException.GenericException(this.throwable)
        }
        else -> GetSellerFeeException.GenericException(this.throwable)
    }
