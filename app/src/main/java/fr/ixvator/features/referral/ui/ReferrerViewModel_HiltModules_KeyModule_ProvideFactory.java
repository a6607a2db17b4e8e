/*
 * Exposes the KeyModule string as a Factory so the key-set multibinding can draw on it. One
 * stateless instance is shared.
 */
package fr.ixvator.features.referral.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReferrerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferrerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single instance from InstanceHolder, which the JVM creates lazily on first
    // access to that holder class. The factory has no state, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if KeyModule.provide returns null, since an unannotated
    // provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(ReferrerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReferrerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferrerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
