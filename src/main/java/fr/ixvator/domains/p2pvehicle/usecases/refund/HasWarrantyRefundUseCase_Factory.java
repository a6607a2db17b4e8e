/*
 * Gives Dagger a way to obtain HasWarrantyRefundUseCase instances. The factory built by create
 * holds a DaltaDorRepository provider. On every get it pulls a repository and passes it through
 * newInstance into the use case constructor.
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
public final class HasWarrantyRefundUseCase_Factory implements Factory<HasWarrantyRefundUseCase> {
    // The field is public and final. It is set once in the constructor and read on every get call.
    public final Provider<DaltaDorRepository> repositoryProvider;

    public HasWarrantyRefundUseCase_Factory(
            Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HasWarrantyRefundUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    // Each call returns a distinct factory. Two factories built from the same provider still share
    // whatever that provider returns.
    public static HasWarrantyRefundUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new HasWarrantyRefundUseCase_Factory(repositoryProvider);
    }

    public static HasWarrantyRefundUseCase newInstance(DaltaDorRepository repository) {
        return new HasWarrantyRefundUseCase(repository);
    }
}
