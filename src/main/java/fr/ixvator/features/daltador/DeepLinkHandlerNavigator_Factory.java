/*
 * Dagger factory that creates DeepLinkHandlerNavigator with its no-argument constructor; the
 * factory itself is stateless, so one shared copy from create serves every caller.
 */
package fr.ixvator.features.daltador;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkHandlerNavigator_Factory implements Factory<DeepLinkHandlerNavigator> {
  // Each call yields a distinct navigator, so two calls to get never return the same object.
  @Override
  public DeepLinkHandlerNavigator get() {
    return newInstance();
  }

  public static DeepLinkHandlerNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandlerNavigator newInstance() {
    return new DeepLinkHandlerNavigator();
  }

  private static final class InstanceHolder {
    private static final DeepLinkHandlerNavigator_Factory INSTANCE = new DeepLinkHandlerNavigator_Factory();
  }
}
