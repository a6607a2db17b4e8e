/*
 * Builds GetPayoutStatusUseCase objects for Dagger. The create method captures a
 * DaltaDorRepository provider. Each get call fetches a repository from it and passes it to
 * newInstance, which runs the use case constructor. No instance is cached here, so each get yields
 * a new use case.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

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
public final class GetPayoutStatusUseCase_Factory implements Factory<GetPayoutStatusUseCase> {
    // The provider is held rather than a resolved repository, so building the factory does not
    // force the repository to exist yet.
    public final Provider<DaltaDorRepository> repositoryProvider;

    public GetPayoutStatusUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetPayoutStatusUseCase get() {
        // Any failure thrown by the provider while resolving the repository propagates straight
        // out of get.
        return newInstance(repositoryProvider.get());
    }

    public static GetPayoutStatusUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new GetPayoutStatusUseCase_Factory(repositoryProvider);
    }

    public static GetPayoutStatusUseCase newInstance(DaltaDorRepository repository) {
        return new GetPayoutStatusUseCase(repository);
    }
}
