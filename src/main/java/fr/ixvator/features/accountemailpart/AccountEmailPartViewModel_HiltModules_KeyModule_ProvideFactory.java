/*
 * Supplies the constant true that registers AccountEmailPartViewModel in Hilt's key set of
 * injectable ViewModels; the factory holds no state, so one shared instance serves every caller.
 */
package fr.ixvator.features.accountemailpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountEmailPartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountEmailPartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is created lazily, and the
    // JVM's class initialization makes that safe across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountEmailPartViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountEmailPartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountEmailPartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
