/*
 * Supplies the dynamic form configuration merger through the module companion's provider method.
 * The binding takes no dependencies, so a single shared factory instance serves all callers.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.DynamicFormConfigurationMerger;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationMergerFactory implements Factory<DynamicFormConfigurationMerger> {
  @Override
  public DynamicFormConfigurationMerger get() {
    // The companion method runs again on each call; whether it returns a new merger is up to that
    // method.
    return provideDynamicFormConfigurationMerger();
  }

  public static DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationMergerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicFormConfigurationMerger provideDynamicFormConfigurationMerger() {
    // A null return from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DynamicFormRepositoryModule.Companion.provideDynamicFormConfigurationMerger());
  }

  /**
   * Lazy holder: INSTANCE is created on first access, and JVM class initialisation makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationMergerFactory INSTANCE = new DynamicFormRepositoryModule_Companion_ProvideDynamicFormConfigurationMergerFactory();
  }
}
