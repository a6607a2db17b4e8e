/*
 * Creates DeepLinkFactoryImpl for Dagger from a set of DeeplinkParser objects, an
 * OldDeepLinkFactory and a String brand name. The QualifierMetadata names MarketPlaceBrandName, so
 * the String comes from that qualified binding rather than from any unqualified String. create()
 * stores the providers, and get() resolves each once and passes them in constructor order to
 * newInstance().
 */
package com.fenlelia.libraries.deeplink;

import com.fenlelia.libraries.deeplink.parsers.DeeplinkParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkFactoryImpl_Factory implements Factory<DeepLinkFactoryImpl> {
  // This is resolved as a whole Set on each get(); its members come from the graph's
  // Set<DeeplinkParser> binding.
  public final Provider<Set<DeeplinkParser>> deeplinkParsersProvider;

  public final Provider<OldDeepLinkFactory> oldDeepLinkFactoryProvider;

  // The brand name is supplied under the MarketPlaceBrandName qualifier named in the class
  // metadata.
  public final Provider<String> marketPlaceBrandNameProvider;

  public DeepLinkFactoryImpl_Factory(
      Provider<Set<DeeplinkParser>> deeplinkParsersProvider,
      Provider<OldDeepLinkFactory> oldDeepLinkFactoryProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.deeplinkParsersProvider = deeplinkParsersProvider;
    this.oldDeepLinkFactoryProvider = oldDeepLinkFactoryProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public DeepLinkFactoryImpl get() {
    return newInstance(deeplinkParsersProvider.get(), oldDeepLinkFactoryProvider.get(), marketPlaceBrandNameProvider.get());
  }

  public static DeepLinkFactoryImpl_Factory create(
      Provider<Set<DeeplinkParser>> deeplinkParsersProvider,
      Provider<OldDeepLinkFactory> oldDeepLinkFactoryProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    return new DeepLinkFactoryImpl_Factory(deeplinkParsersProvider, oldDeepLinkFactoryProvider, marketPlaceBrandNameProvider);
  }

  public static DeepLinkFactoryImpl newInstance(Set<DeeplinkParser> deeplinkParsers,
      OldDeepLinkFactory oldDeepLinkFactory, String marketPlaceBrandName) {
    return new DeepLinkFactoryImpl(deeplinkParsers, oldDeepLinkFactory, marketPlaceBrandName);
  }
}
