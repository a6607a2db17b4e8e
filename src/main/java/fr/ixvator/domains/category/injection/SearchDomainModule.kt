/*
 * Hilt module in the singleton component that maps seven search use-case interfaces to their
 * implementations. These cover feature lookup, recent-search handling, listing navigation and
 * bookable-category checks. As an interface with only @Binds methods it needs no instance, and
 * each binding lets callers inject the interface type.
 */
package fr.ixvator.domains.category.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.search.category.IsBookableCategoryUseCaseImpl
import fr.ixvator.domains.search.features.GetFeatureByIdUseCaseImpl
import fr.ixvator.domains.search.features.GetMultiFormFeatureByIdUseCaseImpl
import fr.ixvator.domains.search.listing.NavigateToListingUseCaseImpl
import fr.ixvator.domains.search.recentsearch.CountRecentSearchDifferencesUseCaseImpl
import fr.ixvator.domains.search.recentsearch.FindAlreadyExistingRecentSearchUseCaseImpl
import fr.ixvator.domains.search.recentsearch.RecentSearchUpdaterUseCaseImpl
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.listing.NavigateToListingUseCase
import fr.ixvator.domains.search.usecases.recentsearch.CountRecentSearchDifferencesUseCase
import fr.ixvator.domains.search.usecases.recentsearch.FindAlreadyExistingRecentSearchUseCase
import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase

@Module
@InstallIn(SingletonComponent::class)
interface SearchDomainModule {

    @Binds
    fun bindsGetMultiFormFeatureByIdUseCase(
        useCase: GetMultiFormFeatureByIdUseCaseImpl
    ): GetMultiFormFeatureByIdUseCase

    /**
     * The recent-search bindings here and below are independent of each other, and their order in
     * the module does not affect resolution.
     */
    @Binds
    fun bindsRecentSearchUpdaterUseCase(useCase: RecentSearchUpdaterUseCaseImpl): RecentSearchUpdaterUseCase

    @Binds
    fun bindsFindAlreadyExistingRecentSearchUseCase(
        useCase: FindAlreadyExistingRecentSearchUseCaseImpl
    ): FindAlreadyExistingRecentSearchUseCase

    @Binds
    fun bindsNavigateToListingUseCase(useCase: NavigateToListingUseCaseImpl): NavigateToListingUseCase

    @Binds
    fun bindsCountRecentSearchDifferencesUseCase(
        useCase: CountRecentSearchDifferencesUseCaseImpl
    ): CountRecentSearchDifferencesUseCase

    @Binds
    fun bindsGetFeatureByIdUseCase(useCase: GetFeatureByIdUseCaseImpl): GetFeatureByIdUseCase

    /**
     * Binding the same interface again in another module installed in the same component would
     * cause a duplicate binding error.
     */
    @Binds
    fun bindsIsBookableCategoryUseCase(impl: IsBookableCategoryUseCaseImpl): IsBookableCategoryUseCase
}
