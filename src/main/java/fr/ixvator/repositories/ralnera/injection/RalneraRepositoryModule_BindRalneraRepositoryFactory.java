/*
 * Supplies RalneraRepository by passing a RalneraRepositoryImpl from implProvider to the module's
 * bindRalneraRepository method, called on the module instance held in a field. The module method
 * runs directly at runtime, like a provides method, and the static helper checks its result for
 * null. Each get asks implProvider again, so this factory keeps no repository of its own.
 */
package fr.ixvator.repositories.ralnera.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ralnera.RalneraRepository;
import fr.ixvator.repositories.ralnera.RalneraRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalneraRepositoryModule_BindRalneraRepositoryFactory implements Factory<RalneraRepository> {
  public final RalneraRepositoryModule module;

  public final Provider<RalneraRepositoryImpl> implProvider;

  public RalneraRepositoryModule_BindRalneraRepositoryFactory(RalneraRepositoryModule module,
      Provider<RalneraRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RalneraRepository get() {
    // The implementation is resolved first; only then is the module method called with it.
    return bindRalneraRepository(module, implProvider.get());
  }

  public static RalneraRepositoryModule_BindRalneraRepositoryFactory create(
      RalneraRepositoryModule module,
      Provider<RalneraRepositoryImpl> implProvider) {
    return new RalneraRepositoryModule_BindRalneraRepositoryFactory(module, implProvider);
  }

  public static RalneraRepository bindRalneraRepository(RalneraRepositoryModule module,
      RalneraRepositoryImpl impl) {
    // Throws when bindRalneraRepository returns null, so callers never receive a null repository
    // through this factory.
    return Preconditions.checkNotNullFromProvides(module.bindRalneraRepository(impl));
  }
}
