/*
 * Dagger factory for the QualadexViewModel key-set marker. get returns the boxed result of
 * provide, which forwards to KeyModule.provide. The factory has no fields, so create always
 * returns the single instance held by InstanceHolder.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QualadexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QualadexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QualadexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QualadexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QualadexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
