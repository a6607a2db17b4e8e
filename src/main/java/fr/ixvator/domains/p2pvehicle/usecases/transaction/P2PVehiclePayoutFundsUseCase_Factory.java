/*
 * Creates P2PVehiclePayoutFundsUseCase instances for Dagger. The create method wraps a
 * DaltaDorRepository provider in a factory. Each get call resolves one repository from it and
 * feeds it to newInstance, which invokes the use case constructor. The static newInstance also
 * serves callers that already hold a repository.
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
public final class P2PVehiclePayoutFundsUseCase_Factory implements Factory<P2PVehiclePayoutFundsUseCase> {
    // The provider is read on every get, so a provider bound with a scope may return the same
    // repository to many use cases.
    public final Provider<DaltaDorRepository> repositoryProvider;

    public P2PVehiclePayoutFundsUseCase_Factory(
            Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public P2PVehiclePayoutFundsUseCase get() {
        // The repository is resolved before the constructor runs. If the provider throws, no use
        // case is created.
        return newInstance(repositoryProvider.get());
    }

    public static P2PVehiclePayoutFundsUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new P2PVehiclePayoutFundsUseCase_Factory(repositoryProvider);
    }

    public static P2PVehiclePayoutFundsUseCase newInstance(DaltaDorRepository repository) {
        return new P2PVehiclePayoutFundsUseCase(repository);
    }
}
