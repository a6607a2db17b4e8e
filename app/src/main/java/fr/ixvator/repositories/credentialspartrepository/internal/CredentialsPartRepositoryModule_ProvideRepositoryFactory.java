/*
 * Supplies the public CredentialsPartRepository binding by handing a CredentialsPartRepositoryImpl
 * from its provider to the module's provideRepository method. This is how code that depends on the
 * interface receives the implementation; get resolves the implementation on every call and the
 * static method adds the non-null check on the module's result.
 */
package fr.ixvator.repositories.credentialspartrepository.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CredentialsPartRepositoryModule_ProvideRepositoryFactory implements Factory<CredentialsPartRepository> {
  public final CredentialsPartRepositoryModule module;

  public final Provider<CredentialsPartRepositoryImpl> implProvider;

  public CredentialsPartRepositoryModule_ProvideRepositoryFactory(
      CredentialsPartRepositoryModule module,
      Provider<CredentialsPartRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CredentialsPartRepository get() {
    return provideRepository(module, implProvider.get());
  }

  public static CredentialsPartRepositoryModule_ProvideRepositoryFactory create(
      CredentialsPartRepositoryModule module,
      Provider<CredentialsPartRepositoryImpl> implProvider) {
    return new CredentialsPartRepositoryModule_ProvideRepositoryFactory(module, implProvider);
  }

  public static CredentialsPartRepository provideRepository(
      CredentialsPartRepositoryModule module, CredentialsPartRepositoryImpl impl) {
    // If provideRepository returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the interface is never handed out as null through this factory.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(impl));
  }
}
