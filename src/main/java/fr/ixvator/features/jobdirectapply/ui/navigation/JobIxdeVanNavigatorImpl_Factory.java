/*
 * Supplies JobIxdeVanNavigatorImpl objects through Dagger's Factory interface. The navigator needs
 * no dependencies, so every get() goes through newInstance() to its no-argument constructor, and
 * create() hands back the one factory kept in InstanceHolder.
 */
package fr.ixvator.features.jobdirectapply.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobIxdeVanNavigatorImpl_Factory implements Factory<JobIxdeVanNavigatorImpl> {
  @Override
  public JobIxdeVanNavigatorImpl get() {
    return newInstance();
  }

  public static JobIxdeVanNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobIxdeVanNavigatorImpl newInstance() {
    return new JobIxdeVanNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final JobIxdeVanNavigatorImpl_Factory INSTANCE = new JobIxdeVanNavigatorImpl_Factory();
  }
}
