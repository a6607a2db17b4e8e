/*
 * Exposes LoginRepositoryImpl under the LoginRepository interface for Dagger. get() obtains an
 * implementation from implProvider and passes it, with the held module instance, to
 * bindsLoginRepository, which calls the module's instance method and refuses a null result.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.login.LoginRepository;
import fr.ixvator.repositories.login.internal.LoginRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryModule_BindsLoginRepositoryFactory implements Factory<LoginRepository> {
  /**
   * The module is an object, not a companion, so its method is called on this reference and it has
   * to be non-null by the time get() runs.
   */
  public final LoginRepositoryModule module;

  public final Provider<LoginRepositoryImpl> implProvider;

  public LoginRepositoryModule_BindsLoginRepositoryFactory(LoginRepositoryModule module,
      Provider<LoginRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LoginRepository get() {
    // The implementation is requested anew on each call; this factory adds no caching of its own.
    return bindsLoginRepository(module, implProvider.get());
  }

  public static LoginRepositoryModule_BindsLoginRepositoryFactory create(LoginRepositoryModule module,
      Provider<LoginRepositoryImpl> implProvider) {
    return new LoginRepositoryModule_BindsLoginRepositoryFactory(module, implProvider);
  }

  public static LoginRepository bindsLoginRepository(LoginRepositoryModule instance,
      LoginRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindsLoginRepository(impl));
  }
}
