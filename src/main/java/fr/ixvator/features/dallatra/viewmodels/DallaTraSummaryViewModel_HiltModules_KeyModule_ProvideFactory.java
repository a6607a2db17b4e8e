/*
 * Dagger factory for the summary view model's key string: get() calls provide(), which returns the
 * KeyModule constant after a null check. create() returns one shared instance.
 */
package fr.ixvator.features.dallatra.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DallaTraSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned from KeyModule.provide() raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DallaTraSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized, and the instance built, only when create() first reads it;
     * the JVM runs that initialization once.
     */
    private static final DallaTraSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
