/*
 * Creates ObmeNoSettingsNavigatorImpl through its no-argument constructor. The factory has no
 * state, so create hands out the single INSTANCE kept in InstanceHolder, while each get still
 * returns a new navigator.
 */
package fr.ixvator.features.bundlediscountsettings.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObmeNoSettingsNavigatorImpl_Factory implements Factory<ObmeNoSettingsNavigatorImpl> {
  @Override
  public ObmeNoSettingsNavigatorImpl get() {
    return newInstance();
  }

  public static ObmeNoSettingsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObmeNoSettingsNavigatorImpl newInstance() {
    return new ObmeNoSettingsNavigatorImpl();
  }

  /**
   * The holder class creates INSTANCE lazily, on the first call to create.
   */
  public static final class InstanceHolder {
    public static final ObmeNoSettingsNavigatorImpl_Factory INSTANCE = new ObmeNoSettingsNavigatorImpl_Factory();
  }
}
