/*
 * Feeds SuggestPhoneNumberViewModel's key string into the HiltViewModelMap.KeySet multibinding.
 * Both get and provide forward to KeyModule.provide and null-check the result. Because it holds no
 * state, the factory is one shared instance reached through create.
 */
package fr.ixvator.features.login.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuggestPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SuggestPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SuggestPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
