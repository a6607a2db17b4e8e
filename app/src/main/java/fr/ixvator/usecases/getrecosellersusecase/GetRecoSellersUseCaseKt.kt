/*
 * Converts one recommended-seller response into the SellerRecoInfo display model.
 */
@file:JvmName("GetRecoSellersUseCaseKt")

package fr.ixvator.usecases.getrecosellersusecase

import fr.ixvator.repositories.recommendation.entities.RecoSellersResponse
import fr.ixvator.usecases.getrecosellersusecase.entities.SellerRecoInfo

/**
 * A null id, pseudo, isPro, ratingCount or adsTotal throws IllegalArgumentException, and a missing
 * rating becomes 0f; null thumbnails are dropped before the cap, so [a, null, b, c, d, e] gives
 * [a, b, c, d].
 */
public fun RecoSellersResponse.Seller.toSellerRecoInfos(): SellerRecoInfo =
    SellerRecoInfo(
        id = requireNotNull(id),
        name = requireNotNull(pseudo),
        isPro = requireNotNull(isPro),
        profilePictureUrl = profilePicture,
        rating = rating ?: 0f,
        ratingCount = requireNotNull(ratingCount).toInt(),
        adsImageList = adsInfo?.mapNotNull { it.thumbnail }?.take(GetRecoSellersUseCase.ADS_IMAGE_MAX)
            ?: emptyList(),
        adsTotal = requireNotNull(adsTotal).toInt()
    )
