/*
 * Provides TransferFundsDaltaDorUseCase objects to Dagger. A factory built by create holds a
 * DaltaDorRepository provider, stored under the field daltaDorRepositoryProvider. Every get call
 * takes a fresh lookup from that provider and passes the repository to newInstance, which calls
 * the use case constructor. This factory keeps no use case between calls.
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
public final class TransferFundsDaltaDorUseCase_Factory implements Factory<TransferFundsDaltaDorUseCase> {
    // This is the only state of the factory. It is assigned once and never replaced, so one
    // factory always draws from the same provider.
    public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

    public TransferFundsDaltaDorUseCase_Factory(
            Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
        this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
    }

    @Override
    public TransferFundsDaltaDorUseCase get() {
        // A new use case is built on each call. Any sharing comes only from the repository the
        // provider returns.
        return newInstance(daltaDorRepositoryProvider.get());
    }

    public static TransferFundsDaltaDorUseCase_Factory create(
            Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
        return new TransferFundsDaltaDorUseCase_Factory(daltaDorRepositoryProvider);
    }

    // The repository is handed through unchanged. Whatever the constructor does with a null value
    // is decided by the use case, not here.
    public static TransferFundsDaltaDorUseCase newInstance(DaltaDorRepository daltaDorRepository) {
        return new TransferFundsDaltaDorUseCase(daltaDorRepository);
    }
}
