package fr.ixvator.features.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory that builds a new navigator per get call; no scope caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateNavigator_Factory implements Factory<InAppUpdateNavigator> {
  @Override
  public InAppUpdateNavigator get() {
    return newInstance();
  }

  public static InAppUpdateNavigator_Factory create() {
    // Always returns the same factory instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdateNavigator newInstance() {
    return new InAppUpdateNavigator();
  }

  public static final class InstanceHolder {
    public static final InAppUpdateNavigator_Factory INSTANCE = new InAppUpdateNavigator_Factory();
  }
}
