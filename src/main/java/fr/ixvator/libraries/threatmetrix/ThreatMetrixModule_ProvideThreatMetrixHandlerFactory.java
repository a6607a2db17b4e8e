/*
 * Exposes a ThreatMetrixHandler binding by passing a DefaultThreatMetrixHandler through
 * ThreatMetrixModule.provideThreatMetrixHandler. get() resolves the concrete handler, gives it to
 * the module and returns what the module gives back. Code that asks for the interface therefore
 * receives whatever the module returns for that implementation.
 */
package fr.ixvator.libraries.threatmetrix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.handler.DefaultThreatMetrixHandler;
import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixModule_ProvideThreatMetrixHandlerFactory implements Factory<ThreatMetrixHandler> {
  public final ThreatMetrixModule module;

  /**
   * Supplies the concrete handler, which is resolved again on each get() call before it is handed
   * to the module.
   */
  public final Provider<DefaultThreatMetrixHandler> implProvider;

  public ThreatMetrixModule_ProvideThreatMetrixHandlerFactory(ThreatMetrixModule module,
      Provider<DefaultThreatMetrixHandler> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ThreatMetrixHandler get() {
    return provideThreatMetrixHandler(module, implProvider.get());
  }

  public static ThreatMetrixModule_ProvideThreatMetrixHandlerFactory create(
      ThreatMetrixModule module, Provider<DefaultThreatMetrixHandler> implProvider) {
    return new ThreatMetrixModule_ProvideThreatMetrixHandlerFactory(module, implProvider);
  }

  public static ThreatMetrixHandler provideThreatMetrixHandler(ThreatMetrixModule instance,
      DefaultThreatMetrixHandler impl) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideThreatMetrixHandler(impl));
  }
}
