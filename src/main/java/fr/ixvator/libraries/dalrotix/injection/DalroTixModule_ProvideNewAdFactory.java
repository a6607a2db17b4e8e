/*
 * Builds a new AdDeposit by passing both the activity and a DepositSelectFieldValuesRepository to
 * the module's provideNewAd. get() resolves both providers on every call, so each call can return
 * a different ad object. The static provideNewAd helper lets other code build an ad from values it
 * already has, with the same non-null check.
 */
package fr.ixvator.libraries.dalrotix.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.ui.DalroTixActivity;
import fr.ixvator.repositories.deposit.repository.DepositSelectFieldValuesRepository;

import javax.inject.Provider;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixModule_ProvideNewAdFactory<T extends DalroTixActivity> implements Factory<AdDeposit> {
  public final DalroTixModule<T> module;

  public final Provider<T> activityProvider;

  public final Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider;

  public DalroTixModule_ProvideNewAdFactory(DalroTixModule<T> module,
      Provider<T> activityProvider,
      Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.selectFieldValuesRepositoryProvider = selectFieldValuesRepositoryProvider;
  }

  @Override
  public AdDeposit get() {
    // The activity provider is called before the repository provider because Java evaluates
    // arguments left to right. Any side effects of those providers happen in that order.
    return provideNewAd(module, activityProvider.get(), selectFieldValuesRepositoryProvider.get());
  }

  public static <T extends DalroTixActivity> DalroTixModule_ProvideNewAdFactory<T> create(
      DalroTixModule<T> module, Provider<T> activityProvider,
      Provider<DepositSelectFieldValuesRepository> selectFieldValuesRepositoryProvider) {
    return new DalroTixModule_ProvideNewAdFactory<T>(module, activityProvider, selectFieldValuesRepositoryProvider);
  }

  public static <T extends DalroTixActivity> AdDeposit provideNewAd(DalroTixModule<T> instance,
      T activity, DepositSelectFieldValuesRepository selectFieldValuesRepository) {
    // A null ad from the module causes a NullPointerException at this point, not later when the ad
    // is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAd(activity, selectFieldValuesRepository));
  }
}
