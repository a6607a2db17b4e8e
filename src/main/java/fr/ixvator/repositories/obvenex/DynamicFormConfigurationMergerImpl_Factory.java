/*
 * Supplies DynamicFormConfigurationMergerImpl, which has no dependencies. get() calls the
 * no-argument constructor, and create() returns a single shared factory.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormConfigurationMergerImpl_Factory implements Factory<DynamicFormConfigurationMergerImpl> {
  @Override
  public DynamicFormConfigurationMergerImpl get() {
    return newInstance();
  }

  public static DynamicFormConfigurationMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicFormConfigurationMergerImpl newInstance() {
    return new DynamicFormConfigurationMergerImpl();
  }

  /**
   * INSTANCE is created lazily on first access to InstanceHolder, which the JVM initialises only
   * once, so every create() returns the same factory.
   */
  public static final class InstanceHolder {
    public static final DynamicFormConfigurationMergerImpl_Factory INSTANCE = new DynamicFormConfigurationMergerImpl_Factory();
  }
}
