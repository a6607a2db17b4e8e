/*
 * Builds CategorySectionCreator objects for Dagger from four inputs: a destination resolver, a
 * saved-search counting use case, a use case for host bookings awaiting approval, and brand
 * configuration defaults. The constructor and create() only store the four providers. get() asks
 * each provider for a value at call time and passes the results, in a fixed order, to
 * newInstance(), which is the one place that calls the CategorySectionCreator constructor. Callers
 * that already hold the four objects can call newInstance() directly and skip the providers.
 */
package fr.ixvator.account.portal.section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.usecases.bookingmanagement.GetHostBookingsWaitingApprovalUseCase;
import fr.ixvator.usecases.savedsearch.CountSavedSearchWithNewResultsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySectionCreator_Factory implements Factory<CategorySectionCreator> {
    /**
     * Providers are kept instead of values, so each get() asks them again; whether that gives a
     * shared or a new object depends on the provider passed in.
     */
    public final Provider<CategorySectionDestinationResolver> destinationResolverProvider;

    public final Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchUseCaseProvider;

    public final Provider<GetHostBookingsWaitingApprovalUseCase> getHostBookingsWaitingApprovalUseCaseProvider;

    public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

    public CategorySectionCreator_Factory(
            Provider<CategorySectionDestinationResolver> destinationResolverProvider,
            Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchUseCaseProvider,
            Provider<GetHostBookingsWaitingApprovalUseCase> getHostBookingsWaitingApprovalUseCaseProvider,
            Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
        this.destinationResolverProvider = destinationResolverProvider;
        this.countSavedSearchUseCaseProvider = countSavedSearchUseCaseProvider;
        this.getHostBookingsWaitingApprovalUseCaseProvider = getHostBookingsWaitingApprovalUseCaseProvider;
        this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    }

    @Override
    public CategorySectionCreator get() {
        // Providers are read left to right in constructor-argument order; if any of them throws,
        // no creator is built.
        return newInstance(destinationResolverProvider.get(), countSavedSearchUseCaseProvider.get(), getHostBookingsWaitingApprovalUseCaseProvider.get(), brandConfigurationDefaultsProvider.get());
    }

    /**
     * Has the same effect as the constructor. Unlike the holder-backed create() of the navigator
     * factory, it returns a new factory on every call.
     */
    public static CategorySectionCreator_Factory create(
            Provider<CategorySectionDestinationResolver> destinationResolverProvider,
            Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchUseCaseProvider,
            Provider<GetHostBookingsWaitingApprovalUseCase> getHostBookingsWaitingApprovalUseCaseProvider,
            Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
        return new CategorySectionCreator_Factory(destinationResolverProvider, countSavedSearchUseCaseProvider, getHostBookingsWaitingApprovalUseCaseProvider, brandConfigurationDefaultsProvider);
    }

    public static CategorySectionCreator newInstance(
            CategorySectionDestinationResolver destinationResolver,
            CountSavedSearchWithNewResultsUseCase countSavedSearchUseCase,
            GetHostBookingsWaitingApprovalUseCase getHostBookingsWaitingApprovalUseCase,
            BrandConfigurationDefaults brandConfigurationDefaults) {
        return new CategorySectionCreator(destinationResolver, countSavedSearchUseCase, getHostBookingsWaitingApprovalUseCase, brandConfigurationDefaults);
    }
}
