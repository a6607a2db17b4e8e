/*
 * Supplies, as a Dagger Factory, the key string that KeyModule contributes to the view model key
 * set. get and the static provide both call KeyModule.provide and reject a null result. create
 * hands out one shared instance, which is enough because the factory keeps no state.
 */
package fr.ixvator.features.messaging.ui.availibilityconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OblaRexLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OblaRexLoadingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, since the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(OblaRexLoadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder, and so builds this instance, only once, on the first
     * create call.
     */
    private static final OblaRexLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OblaRexLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
