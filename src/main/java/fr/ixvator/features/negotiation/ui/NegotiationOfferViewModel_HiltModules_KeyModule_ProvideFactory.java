/*
 * Supplies the view-model key string from KeyModule.provide as a Factory<String>. Both get and the
 * static provide route to KeyModule.provide and reject a null result, so callers can use either
 * the shared instance or the static method.
 */
package fr.ixvator.features.negotiation.ui;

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
public final class NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null; KeyModule.provide
    // returns a constant string, so the check always passes.
    return Preconditions.checkNotNullFromProvides(NegotiationOfferViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class is initialized only on first access, so INSTANCE is built lazily and
  // exactly once by Java class initialization.
  public static final class InstanceHolder {
    public static final NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiationOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
