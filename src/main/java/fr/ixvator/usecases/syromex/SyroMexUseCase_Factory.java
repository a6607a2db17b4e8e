/*
 * Creates SyroMexUseCase from a boolean flag and a SyroMexRepository, both obtained from providers
 * at the moment get is called. The metadata annotation names one qualifier, so the graph must
 * supply a binding that carries it instead of a plain one.
 */
package fr.ixvator.usecases.syromex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.syromex.SyroMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyroMexUseCase_Factory implements Factory<SyroMexUseCase> {
  public final Provider<Boolean> isUserPartProvider;

  public final Provider<SyroMexRepository> syroMexRepositoryProvider;

  public SyroMexUseCase_Factory(Provider<Boolean> isUserPartProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    this.isUserPartProvider = isUserPartProvider;
    this.syroMexRepositoryProvider = syroMexRepositoryProvider;
  }

  @Override
  public SyroMexUseCase get() {
    // The flag provider returns a Boolean that is unboxed to boolean for newInstance, so a null
    // from it throws a NullPointerException here before the repository provider is asked.
    return newInstance(isUserPartProvider.get(), syroMexRepositoryProvider.get());
  }

  public static SyroMexUseCase_Factory create(Provider<Boolean> isUserPartProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    return new SyroMexUseCase_Factory(isUserPartProvider, syroMexRepositoryProvider);
  }

  public static SyroMexUseCase newInstance(boolean isUserPart,
      SyroMexRepository syroMexRepository) {
    return new SyroMexUseCase(isUserPart, syroMexRepository);
  }
}
