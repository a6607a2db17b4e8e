/*
 * Builds the company state by running five lookups concurrently in the caller's scope: review
 * figures, employee and active flags, the professional name and the online store. It waits for all
 * of them before mapping, so an exception in any one of them cancels the scope. A found store is
 * saved on the view model and gives Success with its name and logo. NotFound gives Success using
 * the separately fetched name, with no logo and the store marked offline. UnknownFailure gives
 * Failure.
 */
package fr.ixvator.features.dorranix.ui

import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import outcome.valueOrFailure
import app.result4.ErrorResult
import storeerrors.NotFound
import app.result4.UnknownFailure

internal suspend fun CoroutineScope.loadSwitchAccountState(
    viewModel: DorraNixViewModel,
    previousState: CompanyState.SwitchAccountState,
): CompanyState {
    with(viewModel) {
        val userId = getUserUseCase().id
        // Each lookup starts at once as a child of this scope, so the awaits below wait only as
        // long as the slowest lookup.
        val companyLocationDeferred = async { fetchCompanyLocation(userId) }
        val companyIsEmployeeDeferred = async { isEmployee() }
        val companyIsActiveDeferred = async { isActive() }
        val companyNameDeferred = async { fetchProfessionalName() }
        // Only this call turns a null id into an empty string; fetchCompanyLocation receives the
        // id as is.
        val categoriesDeferred = async { navigator.fetchAllCategoriesOnlineStore(userId.orEmpty()) }

        val companyName = companyNameDeferred.await()
        val (reviewsCount, averageMark) = companyLocationDeferred.await()
        val allCategoriesResult = categoriesDeferred.await()
        val isEmployee = companyIsEmployeeDeferred.await()
        val isActive = companyIsActiveDeferred.await()

        // onlineStore is replaced only on success and keeps its previous value on failure.
        allCategoriesResult.doIfSuccess {
            onlineStore = it
        }

        return allCategoriesResult.map {
            val image = it.brand?.picture?.url

            CompanyState.Success(
                name = it.name,
                isEmployee = isEmployee,
                isActive = isActive,
                logoURL = image,
                isStoreOnline = true,
                reviewsAverage = averageMark,
                reviewsCount = reviewsCount,
                localSwitchState = previousState,
            )
        }.mapFailure<CompanyState, ErrorResult> {
            when (it) {
                // With no store data available, the name falls back to the result of
                // fetchProfessionalName.
                NotFound -> {
                    CompanyState.Success(
                        name = companyName,
                        isEmployee = isEmployee,
                        isActive = isActive,
                        logoURL = null,
                        isStoreOnline = false,
                        reviewsAverage = averageMark,
                        reviewsCount = reviewsCount,
                        localSwitchState = previousState,
                    )
                }

                is UnknownFailure -> {
                    CompanyState.Failure(
                        name = companyName,
                        isEmployee = isEmployee,
                        isActive = isActive,
                        reviewsAverage = averageMark,
                        reviewsCount = reviewsCount,
                        localSwitchState = previousState,
                    )
                }
            }
        }.valueOrFailure()
    }
}
