/*
 * Dagger factory for BeltaNexWebAuthViewModelFactory, which combines four dependencies: a Context,
 * the SDKOptions, the client Configuration and a WebAuthViewModel.Factory. The qualifier metadata
 * lists ActivityContext, which among these types can only apply to the Context. It also lists a
 * WebAuthViewModelFactory qualifier, so one binding is looked up under that qualifier. create only
 * stores the four providers, and get() resolves all of them and passes them to newInstance in
 * constructor order.
 */
package fr.ixvator.features.beltanex.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.connect.client.Configuration;
import fr.ixvator.connect.client.SDKOptions;
import fr.ixvator.connect.client.WebAuthViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ActivityContext",
  "fr.ixvator.connect.client.WebAuthViewModelFactory"
})
@DaggerGenerated
public final class BeltaNexWebAuthViewModelFactory_Factory implements Factory<BeltaNexWebAuthViewModelFactory> {
  // Supplies an activity Context, so the object built from it should not outlive that activity.
  public final Provider<Context> contextProvider;

  public final Provider<SDKOptions> sdkOptionsProvider;

  public final Provider<Configuration> configurationProvider;

  // Supplies the WebAuthViewModel.Factory that the built object receives as its last constructor
  // argument.
  public final Provider<WebAuthViewModel.Factory> webAuthViewModelFactoryProvider;

  public BeltaNexWebAuthViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SDKOptions> sdkOptionsProvider, Provider<Configuration> configurationProvider,
      Provider<WebAuthViewModel.Factory> webAuthViewModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.sdkOptionsProvider = sdkOptionsProvider;
    this.configurationProvider = configurationProvider;
    this.webAuthViewModelFactoryProvider = webAuthViewModelFactoryProvider;
  }

  @Override
  public BeltaNexWebAuthViewModelFactory get() {
    // The four get() calls run left to right: Context, SDKOptions, Configuration, then the
    // WebAuthViewModel factory. A provider that throws stops the ones after it from being asked,
    // and each call builds a new BeltaNexWebAuthViewModelFactory.
    return newInstance(contextProvider.get(), sdkOptionsProvider.get(), configurationProvider.get(), webAuthViewModelFactoryProvider.get());
  }

  // Only wraps the providers. No dependency is resolved until get() runs.
  public static BeltaNexWebAuthViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<SDKOptions> sdkOptionsProvider,
      Provider<Configuration> configurationProvider,
      Provider<WebAuthViewModel.Factory> webAuthViewModelFactoryProvider) {
    return new BeltaNexWebAuthViewModelFactory_Factory(contextProvider, sdkOptionsProvider, configurationProvider, webAuthViewModelFactoryProvider);
  }

  public static BeltaNexWebAuthViewModelFactory newInstance(Context context, SDKOptions options,
      Configuration configuration, WebAuthViewModel.Factory webAuthViewModelFactory) {
    // The parameter order must follow the BeltaNexWebAuthViewModelFactory constructor: context,
    // options, configuration, then factory.
    return new BeltaNexWebAuthViewModelFactory(context, options, configuration, webAuthViewModelFactory);
  }
}
