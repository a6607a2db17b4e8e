/*
 * Supplies InstantiateTransactionUseCase instances to Dagger. A factory obtained from create keeps
 * a DaltaDorRepository provider. Every get call draws a repository from that provider and passes
 * it to newInstance, the single place that calls the use case constructor.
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
public final class InstantiateTransactionUseCase_Factory implements Factory<InstantiateTransactionUseCase> {
    public final Provider<DaltaDorRepository> repositoryProvider;

    // The constructor stores the provider without validating it or calling it. The first use of
    // the provider happens in get.
    public InstantiateTransactionUseCase_Factory(
            Provider<DaltaDorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstantiateTransactionUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    // Unlike the argument-free factories, this method returns a new factory on each call, because
    // the factory state depends on the provider passed in.
    public static InstantiateTransactionUseCase_Factory create(
            Provider<DaltaDorRepository> repositoryProvider) {
        return new InstantiateTransactionUseCase_Factory(repositoryProvider);
    }

    public static InstantiateTransactionUseCase newInstance(DaltaDorRepository repository) {
        return new InstantiateTransactionUseCase(repository);
    }
}
