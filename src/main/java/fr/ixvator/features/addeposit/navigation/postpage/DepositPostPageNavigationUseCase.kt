/*
 * Picks the page that follows a finished deposit page by handing the deposit and the current page
 * to the use case for that page type. Price and Photo pages each have their own use case. Any
 * other page yields a failed Single rather than a thrown exception, so callers see the error
 * through the stream.
 */
package fr.ixvator.features.addeposit.navigation.postpage

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.features.addeposit.navigation.postpage.photo.DepositPostPhotoNavigationUseCase
import fr.ixvator.features.addeposit.navigation.postpage.price.DepositPostPriceNavigationUseCase
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DepositPostPageNavigationUseCase @Inject constructor(
    private val postPhotoNavigationUseCase: DepositPostPhotoNavigationUseCase,
    private val postPriceNavigationUseCase: DepositPostPriceNavigationUseCase
) : PostPageNavigationUseCase<DepositNavigationPage> {

    override operator fun invoke(
        adDeposit: AdDeposit,
        currentPage: DepositNavigationPage
    ): Single<DepositNavigationPage> {
        // Only the Price and Photo branches delegate. A new page type needs both a branch here and
        // its own use case, otherwise it falls into the error branch.
        return when (currentPage) {
            is DepositNavigationPage.Price -> postPriceNavigationUseCase(adDeposit, currentPage)
            is DepositNavigationPage.Photo -> postPhotoNavigationUseCase(adDeposit, currentPage)
            else -> Single.error(PostPageNavigationNotImplementedException(currentPage))
        }
    }

    @VisibleForTesting
    data class PostPageNavigationNotImplementedException(
        val page: DepositNavigationPage
    ) : Exception("Navigation after Page '$page' not implemented")
}
