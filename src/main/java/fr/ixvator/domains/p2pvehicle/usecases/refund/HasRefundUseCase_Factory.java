/*
 * Creates HasRefundUseCase objects for Dagger. The factory stores a DaltaDorRepository provider
 * given to create. Each get call resolves a repository through it and forwards it to newInstance,
 * which wraps the use case constructor.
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
public final class HasRefundUseCase_Factory implements Factory<HasRefundUseCase> {
    public final Provider<DaltaDorRepository> repositoryProvider;

    // No null check is made here. A null provider only fails later, when get dereferences it.
    public HasRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HasRefundUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static HasRefundUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new HasRefundUseCase_Factory(repositoryProvider);
    }

    // This method is separate from get so that callers can supply their own repository, for
    // example a test double.
    public static HasRefundUseCase newInstance(DaltaDorRepository repository) {
        return new HasRefundUseCase(repository);
    }
}
