/*
 * Supplies AdViewNavigator to Dagger: get calls newInstance, which builds a new navigator on every
 * call, while create always returns the one factory held in InstanceHolder.
 */
package fr.ixvator.features.adview.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewNavigator_Factory implements Factory<AdViewNavigator> {
  @Override
  public AdViewNavigator get() {
    return newInstance();
  }

  public static AdViewNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewNavigator newInstance() {
    return new AdViewNavigator();
  }

  /**
   * The nested holder builds that single factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final AdViewNavigator_Factory INSTANCE = new AdViewNavigator_Factory();
  }
}
