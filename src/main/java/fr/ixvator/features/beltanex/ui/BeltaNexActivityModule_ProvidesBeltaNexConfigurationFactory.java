/*
 * Dagger factory that turns the Uri qualified as BeltaNexDiscoveryUri and the application Context
 * into a client Configuration. It calls providesBeltaNexConfiguration on a held
 * BeltaNexActivityModule instance. The Uri is the value that the discovery-Uri factory produces
 * under the same qualifier, so that binding has to resolve first. A null result from the module
 * throws instead of being injected.
 */
package fr.ixvator.features.beltanex.ui;

import android.content.Context;
import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.connect.client.Configuration;

import javax.inject.Provider;

/**
 * Builds the client Configuration from the discovery Uri (qualified BeltaNexDiscoveryUri) and
 * the application Context.
 */
@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.features.beltanex.ui.BeltaNexDiscoveryUri",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class BeltaNexActivityModule_ProvidesBeltaNexConfigurationFactory implements Factory<Configuration> {
  // Needed because providesBeltaNexConfiguration is called on a module instance. This factory
  // cannot work without the module object.
  public final BeltaNexActivityModule module;

  public final Provider<Uri> uriProvider;

  public final Provider<Context> contextProvider;

  public BeltaNexActivityModule_ProvidesBeltaNexConfigurationFactory(
      BeltaNexActivityModule module, Provider<Uri> uriProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.uriProvider = uriProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    // The Uri is resolved before the Context, and both are asked again on every call, so this
    // factory does not cache the Configuration.
    return providesBeltaNexConfiguration(module, uriProvider.get(), contextProvider.get());
  }

  public static BeltaNexActivityModule_ProvidesBeltaNexConfigurationFactory create(
      BeltaNexActivityModule module, Provider<Uri> uriProvider,
      Provider<Context> contextProvider) {
    return new BeltaNexActivityModule_ProvidesBeltaNexConfigurationFactory(module, uriProvider, contextProvider);
  }

  public static Configuration providesBeltaNexConfiguration(BeltaNexActivityModule instance,
      Uri uri, Context context) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing
    // Configuration fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesBeltaNexConfiguration(uri, context));
  }
}
