/*
 * Adapts the module's providesThreatMetrixHandler method to the Factory interface, exposing a
 * ThreatMetrixHandlerImpl under the ThreatMetrixHandler type. get() takes an impl from
 * implProvider and passes it, with the module instance, to the static helper.
 */
package fr.ixvator.libraries.threatmetrix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixModule_ProvidesThreatMetrixHandlerFactory implements Factory<ThreatMetrixHandler> {
  public final ThreatMetrixModule module;

  public final Provider<ThreatMetrixHandlerImpl> implProvider;

  public ThreatMetrixModule_ProvidesThreatMetrixHandlerFactory(ThreatMetrixModule module,
      Provider<ThreatMetrixHandlerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ThreatMetrixHandler get() {
    // A new impl is requested on every call, since neither this factory nor its metadata declares
    // a scope.
    return providesThreatMetrixHandler(module, implProvider.get());
  }

  public static ThreatMetrixModule_ProvidesThreatMetrixHandlerFactory create(
      ThreatMetrixModule module, Provider<ThreatMetrixHandlerImpl> implProvider) {
    return new ThreatMetrixModule_ProvidesThreatMetrixHandlerFactory(module, implProvider);
  }

  public static ThreatMetrixHandler providesThreatMetrixHandler(ThreatMetrixModule instance,
      ThreatMetrixHandlerImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands out a null handler.
    return Preconditions.checkNotNullFromProvides(instance.providesThreatMetrixHandler(impl));
  }
}
