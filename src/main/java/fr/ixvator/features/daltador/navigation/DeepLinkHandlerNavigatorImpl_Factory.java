/*
 * Dagger factory for DeepLinkHandlerNavigatorImpl with no scope, so each get() returns a new
 * navigator from its no-argument constructor.
 */
package fr.ixvator.features.daltador.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkHandlerNavigatorImpl_Factory implements Factory<DeepLinkHandlerNavigatorImpl> {
  @Override
  public DeepLinkHandlerNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder; the factory has no fields, so all callers
   * share it.
   */
  public static DeepLinkHandlerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkHandlerNavigatorImpl newInstance() {
    return new DeepLinkHandlerNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DeepLinkHandlerNavigatorImpl_Factory INSTANCE = new DeepLinkHandlerNavigatorImpl_Factory();
  }
}
