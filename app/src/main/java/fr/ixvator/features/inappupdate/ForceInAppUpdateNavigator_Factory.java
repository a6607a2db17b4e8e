package fr.ixvator.features.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: every call to get builds a new navigator, so no instance is shared between
 * injection sites.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceInAppUpdateNavigator_Factory implements Factory<ForceInAppUpdateNavigator> {
  @Override
  public ForceInAppUpdateNavigator get() {
    return newInstance();
  }

  public static ForceInAppUpdateNavigator_Factory create() {
    // Returns the one shared factory held by InstanceHolder, created lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static ForceInAppUpdateNavigator newInstance() {
    return new ForceInAppUpdateNavigator();
  }

  public static final class InstanceHolder {
    public static final ForceInAppUpdateNavigator_Factory INSTANCE = new ForceInAppUpdateNavigator_Factory();
  }
}
