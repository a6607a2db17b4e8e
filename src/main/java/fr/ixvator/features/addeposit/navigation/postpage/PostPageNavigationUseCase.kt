/*
 * Contract for working out, asynchronously, which deposit page follows a page of type P, given the
 * current deposit state.
 */
package fr.ixvator.features.addeposit.navigation.postpage

import fr.ixvator.features.obvenex.ui.pages.isbn.DepositNavigationPage
import fr.ixvator.libraries.dalrotix.entities.AdDeposit
import io.reactivex.rxjava3.core.Single

interface PostPageNavigationUseCase<P : DepositNavigationPage> {

    operator fun invoke(
        adDeposit: AdDeposit,
        currentPage: P
    ): Single<DepositNavigationPage>
}
