/*
 * Supplies IbanUseCase instances to Dagger: get pulls an IbanRepository from its provider each
 * time and passes it to newIbanUseCase, a plain constructor call that needs no provider.
 */
package fr.ixvator.ixbevel.iban.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.ixbevel.iban.IbanRepository;

import javax.inject.Provider;

public final class IbanUseCase_Factory implements Factory<IbanUseCase> {
  private final Provider<IbanRepository> ibanRepositoryProvider;

  public IbanUseCase_Factory(Provider<IbanRepository> ibanRepositoryProvider) {
    this.ibanRepositoryProvider = ibanRepositoryProvider;
  }

  @Override
  public IbanUseCase get() {
    // Nothing is cached in this class, so each call builds a fresh IbanUseCase.
    return newIbanUseCase(ibanRepositoryProvider.get());
  }

  public static IbanUseCase_Factory create(Provider<IbanRepository> ibanRepositoryProvider) {
    return new IbanUseCase_Factory(ibanRepositoryProvider);
  }

  public static IbanUseCase newIbanUseCase(IbanRepository ibanRepository) {
    return new IbanUseCase(ibanRepository);
  }
}
