/*
 * Exposes KeyModule's view model key string as a stateless Factory, shared through one instance
 * that is created lazily.
 */
package fr.ixvator.discovery.widgets.aroundme;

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
    "rawtypes"
})
public final class TalneRexViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TalneRexViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on its first access, so the shared instance is created only
    // then, and the JVM's class initialisation guards that step against concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from KeyModule.provide; the literal returned there is never null.
    return Preconditions.checkNotNullFromProvides(TalneRexViewModelImpl_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TalneRexViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalneRexViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
