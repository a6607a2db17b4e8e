/*
 * Binds AccountNorlalioRepository by routing an AccountNorlalioRepositoryImpl through the module's
 * provideAccountNorlalioRepository method. The module is an instance held in a field, not a static
 * singleton, so whoever calls create supplies the module object that every later get will use. get
 * asks implProvider for an implementation on each call, and the static helper rejects a null
 * result.
 */
package fr.ixvator.repositories.accountcompliancyrepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.accountcompliancyrepository.AccountNorlalioRepositoryImpl;
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountNorlalioRepositoryModule_ProvideAccountNorlalioRepositoryFactory implements Factory<AccountNorlalioRepository> {
  // Kept for the lifetime of the factory; each get invokes the provider method on this one object.
  public final AccountNorlalioRepositoryModule module;

  public final Provider<AccountNorlalioRepositoryImpl> implProvider;

  public AccountNorlalioRepositoryModule_ProvideAccountNorlalioRepositoryFactory(
      AccountNorlalioRepositoryModule module,
      Provider<AccountNorlalioRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountNorlalioRepository get() {
    return provideAccountNorlalioRepository(module, implProvider.get());
  }

  public static AccountNorlalioRepositoryModule_ProvideAccountNorlalioRepositoryFactory create(
      AccountNorlalioRepositoryModule module,
      Provider<AccountNorlalioRepositoryImpl> implProvider) {
    return new AccountNorlalioRepositoryModule_ProvideAccountNorlalioRepositoryFactory(module, implProvider);
  }

  public static AccountNorlalioRepository provideAccountNorlalioRepository(
      AccountNorlalioRepositoryModule module, AccountNorlalioRepositoryImpl impl) {
    // A null return from the module method throws here instead of reaching the code that asked for
    // the repository.
    return Preconditions.checkNotNullFromProvides(module.provideAccountNorlalioRepository(impl));
  }
}
