/*
 * Dagger factory that supplies the UUID bound under the LoginRepositoryUUIDProvider qualifier by
 * calling provideUUUID on the held LoginRepositoryModule. No scope is recorded, so get() calls the
 * module method on every request, and that method alone decides whether the UUID is reused or new.
 */
package fr.ixvator.repositories.login.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.login.injection.LoginRepositoryUUIDProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRepositoryModule_ProvideUUUIDFactory implements Factory<UUID> {
  public final LoginRepositoryModule module;

  public LoginRepositoryModule_ProvideUUUIDFactory(LoginRepositoryModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideUUUID(module);
  }

  public static LoginRepositoryModule_ProvideUUUIDFactory create(LoginRepositoryModule module) {
    return new LoginRepositoryModule_ProvideUUUIDFactory(module);
  }

  public static UUID provideUUUID(LoginRepositoryModule instance) {
    // If the module returns null, checkNotNullFromProvides throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideUUUID());
  }
}
