/*
 * Produces CreateWarrantyRefundUseCase instances on demand for Dagger. A factory made by create
 * keeps a DaltaDorRepository provider. Every get call pulls a repository from it and hands it to
 * newInstance. The static newInstance can also be called alone with a ready repository.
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
public final class CreateWarrantyRefundUseCase_Factory implements Factory<CreateWarrantyRefundUseCase> {
    // The factory keeps the provider, not a repository, so the repository lookup waits until get
    // runs.
    public final Provider<DaltaDorRepository> repositoryProvider;

    public CreateWarrantyRefundUseCase_Factory(
            Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CreateWarrantyRefundUseCase get() {
        // The provider is queried per call, so any caching or sharing of the repository comes from
        // the provider, not from this factory.
        return newInstance(repositoryProvider.get());
    }

    public static CreateWarrantyRefundUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new CreateWarrantyRefundUseCase_Factory(repositoryProvider);
    }

    public static CreateWarrantyRefundUseCase newInstance(DaltaDorRepository repository) {
        return new CreateWarrantyRefundUseCase(repository);
    }
}
