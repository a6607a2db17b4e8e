/*
 * Builds CreateRefundUseCase objects for Dagger. The create method wraps a DaltaDorRepository
 * provider in a new factory. Each get call then asks that provider for a repository and passes it
 * to newInstance, which calls the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CreateRefundUseCase_Factory implements Factory<CreateRefundUseCase> {
    public final Provider<DaltaDorRepository> repositoryProvider;

    public CreateRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CreateRefundUseCase get() {
        // The provider is asked again on every call. Whether successive use cases share one
        // repository depends on how that provider was bound.
        return newInstance(repositoryProvider.get());
    }

    public static CreateRefundUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new CreateRefundUseCase_Factory(repositoryProvider);
    }

    // The static newInstance method bypasses the provider, so code that already holds a repository
    // can build the use case directly.
    public static CreateRefundUseCase newInstance(DaltaDorRepository repository) {
        return new CreateRefundUseCase(repository);
    }
}
