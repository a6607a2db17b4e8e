/*
 * Dagger factory for the Uri qualified as BeltaNexDiscoveryUri. It asks the held
 * BeltaNexActivityModule to derive the Uri from the application-configuration Configuration and an
 * activity Context. The Configuration here is the applicationconfiguration type, not the client
 * Configuration that the configuration factory later builds from this Uri. The two types share a
 * simple name and must not be swapped.
 */
package fr.ixvator.features.beltanex.ui;

import android.content.Context;
import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.features.beltanex.ui.BeltaNexDiscoveryUri",
  "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class BeltaNexActivityModule_ProvidesBeltaNexDiscoveryUriFactory implements Factory<Uri> {
  public final BeltaNexActivityModule module;

  // Supplies fr.ixvator.libraries.applicationconfiguration.Configuration, which is a different
  // type from the fr.ixvator.connect.client.Configuration that the configuration factory produces.
  public final Provider<Configuration> configurationProvider;

  public final Provider<Context> contextProvider;

  public BeltaNexActivityModule_ProvidesBeltaNexDiscoveryUriFactory(
      BeltaNexActivityModule module, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Uri get() {
    // Resolves the configuration before the Context on every call, then derives the Uri again, so
    // no Uri is cached here.
    return providesBeltaNexDiscoveryUri(module, configurationProvider.get(), contextProvider.get());
  }

  public static BeltaNexActivityModule_ProvidesBeltaNexDiscoveryUriFactory create(
      BeltaNexActivityModule module, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    return new BeltaNexActivityModule_ProvidesBeltaNexDiscoveryUriFactory(module, configurationProvider, contextProvider);
  }

  public static Uri providesBeltaNexDiscoveryUri(BeltaNexActivityModule instance,
      Configuration config, Context context) {
    // A null Uri from the module throws at this point, so the configuration factory that consumes
    // this Uri never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesBeltaNexDiscoveryUri(config, context));
  }
}
