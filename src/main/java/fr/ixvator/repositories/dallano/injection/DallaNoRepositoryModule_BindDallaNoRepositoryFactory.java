/*
 * Exposes DallaNoRepository to the Dagger graph by binding it to DallaNoRepositoryImpl. get()
 * fetches an implementation from implProvider and passes it, along with the stored module
 * instance, to the module's bindDallaNoRepository. Unlike the companion-based factories, this one
 * needs a real module object, because the provider method is an instance method. The returned
 * value is null-checked before it reaches injection sites.
 */
package fr.ixvator.repositories.dallano.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dallano.DallaNoRepository;
import fr.ixvator.repositories.dallano.DallaNoRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaNoRepositoryModule_BindDallaNoRepositoryFactory implements Factory<DallaNoRepository> {
  /**
   * This field must be non-null, because bindDallaNoRepository is called on it directly.
   */
  public final DallaNoRepositoryModule module;

  public final Provider<DallaNoRepositoryImpl> implProvider;

  public DallaNoRepositoryModule_BindDallaNoRepositoryFactory(DallaNoRepositoryModule module,
      Provider<DallaNoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DallaNoRepository get() {
    return bindDallaNoRepository(module, implProvider.get());
  }

  public static DallaNoRepositoryModule_BindDallaNoRepositoryFactory create(
      DallaNoRepositoryModule module, Provider<DallaNoRepositoryImpl> implProvider) {
    return new DallaNoRepositoryModule_BindDallaNoRepositoryFactory(module, implProvider);
  }

  public static DallaNoRepository bindDallaNoRepository(DallaNoRepositoryModule instance,
      DallaNoRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindDallaNoRepository(impl));
  }
}
