/*
 * Exposes CymeTroRepositoryImpl as the CymeTroRepository interface. get obtains an implementation
 * from implProvider and passes it through
 * CymeTroRepositoryModule.INSTANCE.provideCymeTroRepository, whose result is checked for null. The
 * module is reached through its static INSTANCE, so this factory stores no module reference,
 * unlike the norlalio and ralnera factories.
 */
package fr.ixvator.repositories.cymetro.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.cymetro.internal.CymeTroRepositoryImpl;
import fr.ixvator.usecases.cymetro.CymeTroRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CymeTroRepositoryModule_ProvideCymeTroRepositoryFactory implements Factory<CymeTroRepository> {
  public final Provider<CymeTroRepositoryImpl> implProvider;

  public CymeTroRepositoryModule_ProvideCymeTroRepositoryFactory(
      Provider<CymeTroRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public CymeTroRepository get() {
    // implProvider is asked on each get, so this factory itself keeps no repository between calls.
    return provideCymeTroRepository(implProvider.get());
  }

  public static CymeTroRepositoryModule_ProvideCymeTroRepositoryFactory create(
      Provider<CymeTroRepositoryImpl> implProvider) {
    return new CymeTroRepositoryModule_ProvideCymeTroRepositoryFactory(implProvider);
  }

  public static CymeTroRepository provideCymeTroRepository(
      CymeTroRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(CymeTroRepositoryModule.INSTANCE.provideCymeTroRepository(impl));
  }
}
