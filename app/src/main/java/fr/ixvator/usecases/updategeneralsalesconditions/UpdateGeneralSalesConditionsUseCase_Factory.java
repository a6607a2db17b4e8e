/*
 * Builds UpdateGeneralSalesConditionsUseCase objects for Dagger from a SharedPreferencesManager
 * supplied by a provider. Dagger obtains the factory through create and calls get whenever it
 * needs an instance; get resolves the preferences manager and hands it to newInstance, which runs
 * the constructor.
 */
package fr.ixvator.usecases.updategeneralsalesconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateGeneralSalesConditionsUseCase_Factory implements Factory<UpdateGeneralSalesConditionsUseCase> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public UpdateGeneralSalesConditionsUseCase_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case, so whether one instance is
   * reused depends on how the bindings are scoped, not on this method.
   */
  @Override
  public UpdateGeneralSalesConditionsUseCase get() {
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static UpdateGeneralSalesConditionsUseCase_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new UpdateGeneralSalesConditionsUseCase_Factory(sharedPreferencesManagerProvider);
  }

  public static UpdateGeneralSalesConditionsUseCase newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new UpdateGeneralSalesConditionsUseCase(sharedPreferencesManager);
  }
}
