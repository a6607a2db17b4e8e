/*
 * Binds the IsAppInForegroundUsecase interface to whatever the module companion returns when given
 * an IsAppInForegroundUsecaseImpl. `get` obtains the implementation from its provider and passes
 * it through the static helper, which throws if the companion returns null. The scope metadata
 * marks this binding as a singleton, yet this factory calls the companion on every `get`. The
 * single instance is therefore kept by the component's scoping wrapper around this factory.
 */
package fr.ixvator.common.android.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase;
import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecaseImpl;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideIsAppInForegroundUsecase$CommonAndroid_ixvatorReleaseFactory implements Factory<IsAppInForegroundUsecase> {
  /**
   * Supplies the concrete implementation; whether it is a fresh or shared object depends on that
   * implementation's own binding.
   */
  public final Provider<IsAppInForegroundUsecaseImpl> implProvider;

  public CommonAndroidModule_Companion_ProvideIsAppInForegroundUsecase$CommonAndroid_ixvatorReleaseFactory(
      Provider<IsAppInForegroundUsecaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IsAppInForegroundUsecase get() {
    return provideIsAppInForegroundUsecase$CommonAndroid_ixvatorRelease(implProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideIsAppInForegroundUsecase$CommonAndroid_ixvatorReleaseFactory create(
      Provider<IsAppInForegroundUsecaseImpl> implProvider) {
    return new CommonAndroidModule_Companion_ProvideIsAppInForegroundUsecase$CommonAndroid_ixvatorReleaseFactory(implProvider);
  }

  /**
   * Static so the mapping from implementation to interface can be applied without a factory
   * instance.
   */
  public static IsAppInForegroundUsecase provideIsAppInForegroundUsecase$CommonAndroid_ixvatorRelease(
      IsAppInForegroundUsecaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.provideIsAppInForegroundUsecase$CommonAndroid_ixvatorRelease(impl));
  }
}
