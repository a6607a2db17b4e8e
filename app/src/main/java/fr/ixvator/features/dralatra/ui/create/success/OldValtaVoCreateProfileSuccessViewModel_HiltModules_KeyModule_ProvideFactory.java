/*
 * Exposes KeyModule's view-model key string as a Factory<String>. Each get() delegates to the
 * static provide(), which wraps KeyModule.provide() in a non-null check; the factory holds no
 * state, so create() hands out one shared instance.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; KeyModule.provide
    // returns a string literal, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(OldValtaVoCreateProfileSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it, relying on JVM class
   * initialization for a single, thread-safe instance.
   */
  public static final class InstanceHolder {
    public static final OldValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
