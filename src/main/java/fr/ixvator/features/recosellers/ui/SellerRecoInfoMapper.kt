/*
 * Maps domain seller recommendations to screen models by renaming fields and converting the raw
 * rating to stars through TrustRatingConverter.
 */
package fr.ixvator.features.recosellers.ui

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.recosellers.models.SellerRecoInfoModel
import fr.ixvator.feature.profile.part.usecases.TrustRatingConverter
import fr.ixvator.usecases.getrecosellersusecase.entities.SellerRecoInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Visible to tests but meant to be private elsewhere. Order and size are kept one to one, so an
 * empty input list gives an empty result.
 */
@VisibleForTesting(
    otherwise = VisibleForTesting.PRIVATE
)
/**
 * Each seller gets its own MutableStateFlow seeded from isSubscribed with isLoading false, so
 * follow changes update one row without remapping the list.
 */
fun List<SellerRecoInfo>.toModel(): List<SellerRecoInfoModel> = map { recoInfo ->
    SellerRecoInfoModel(
        id = recoInfo.id,
        username = recoInfo.name,
        isPro = recoInfo.isPro,
        userPictureUrl = recoInfo.profilePictureUrl,
        userRating = TrustRatingConverter.toStars(recoInfo.rating),
        userRatingCount = recoInfo.ratingCount,
        adImages = recoInfo.adsImageList,
        totalAds = recoInfo.adsTotal,
        followingStateFlow = MutableStateFlow(
            RecoSellersViewModel.FollowingState(
                isFollowed = recoInfo.isSubscribed,
                isLoading = false
            )
        )
    )
}
