/*
 * Fetches discounts for the view model's sellerId through its use case and returns the ResultOf
 * unchanged, so callers branch on success or BundleSellerDiscountsError.
 */
package fr.ixvator.features.velvelix.ui

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError

internal suspend fun VelveLixViewModel.fetchSellerDiscounts(): ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError> =
    getSellerDiscountsUseCase.invoke(sellerId)
