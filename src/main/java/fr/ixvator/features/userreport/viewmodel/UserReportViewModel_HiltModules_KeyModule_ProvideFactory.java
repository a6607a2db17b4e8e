/*
 * Exposes the KeyModule entry for UserReportViewModel as a Boolean by delegating to
 * UserReportViewModel_HiltModules.KeyModule.provide(). The factory is stateless, so create()
 * returns one shared instance.
 */
package fr.ixvator.features.userreport.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form for direct calls. It returns the primitive true, which get() boxes to Boolean.
   */
  public static boolean provide() {
    return UserReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UserReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
