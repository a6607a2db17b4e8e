/*
 * Supplies ProOrdersTabsUITransformerImpl, which takes no constructor arguments. With no fields,
 * the factory is shared: create returns the single instance in InstanceHolder, which the class
 * loader initializes on first access. Each get() still builds a new transformer through
 * newInstance.
 */
package fr.ixvator.features.proorders.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrdersTabsUITransformerImpl_Factory implements Factory<ProOrdersTabsUITransformerImpl> {
  @Override
  public ProOrdersTabsUITransformerImpl get() {
    return newInstance();
  }

  public static ProOrdersTabsUITransformerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProOrdersTabsUITransformerImpl newInstance() {
    return new ProOrdersTabsUITransformerImpl();
  }

  public static final class InstanceHolder {
    public static final ProOrdersTabsUITransformerImpl_Factory INSTANCE = new ProOrdersTabsUITransformerImpl_Factory();
  }
}
