/*
 * Supplies ProOrdersNavigator instances to Dagger. create hands back the single shared factory
 * held in InstanceHolder, and every get call builds a fresh navigator through newInstance, since
 * the navigator takes no dependencies.
 */
package fr.ixvator.features.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrdersNavigator_Factory implements Factory<ProOrdersNavigator> {
  @Override
  public ProOrdersNavigator get() {
    return newInstance();
  }

  public static ProOrdersNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProOrdersNavigator newInstance() {
    return new ProOrdersNavigator();
  }

  public static final class InstanceHolder {
    public static final ProOrdersNavigator_Factory INSTANCE = new ProOrdersNavigator_Factory();
  }
}
