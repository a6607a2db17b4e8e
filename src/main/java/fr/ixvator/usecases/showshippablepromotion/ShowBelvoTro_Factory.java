/*
 * Assembles ShowBelvoTro from three collaborators: a preferences manager, a shippable-type use
 * case and an experiment manager. The three providers are saved when the factory is built and are
 * resolved only inside get, in declaration order. newInstance then invokes the constructor. create
 * and newInstance give the same wiring to callers that hold providers or finished dependencies.
 */
package fr.ixvator.usecases.showshippablepromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.config.ExperimentManager;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

/**
 * Factory for ShowBelvoTro, wiring together preferences, shippable-type lookup and
 * experiment configuration. It is unscoped, so each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowBelvoTro_Factory implements Factory<ShowBelvoTro> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  public ShowBelvoTro_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Preferences are fetched first, then the shippable-type use case, then the experiment manager.
   * If any provider throws, the later ones are not called and no ShowBelvoTro is built.
   */
  @Override
  public ShowBelvoTro get() {
    return newInstance(sharedPreferencesManagerProvider.get(), getShippableTypeUseCaseProvider.get(), experimentManagerProvider.get());
  }

  public static ShowBelvoTro_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new ShowBelvoTro_Factory(sharedPreferencesManagerProvider, getShippableTypeUseCaseProvider, experimentManagerProvider);
  }

  /**
   * All three parameters are passed by position in the order the constructor expects. Reordering
   * them here alone would not compile, since each has a different type.
   */
  public static ShowBelvoTro newInstance(
      SharedPreferencesManager sharedPreferencesManager,
      GetShippableTypeUseCase getShippableTypeUseCase, ExperimentManager experimentManager) {
    return new ShowBelvoTro(sharedPreferencesManager, getShippableTypeUseCase, experimentManager);
  }
}
