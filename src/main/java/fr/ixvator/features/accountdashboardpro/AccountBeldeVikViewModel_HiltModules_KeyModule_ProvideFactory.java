/*
 * A factory for the KeyModule marker entry. get and the static provide both delegate to
 * KeyModule.provide, and create hands out one shared instance held in InstanceHolder.
 */
package fr.ixvator.features.accountdashboardpro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountBeldeVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBeldeVikViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBeldeVikViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it. Java class
   * initialisation then makes sure that creation happens only once.
   */
  public static final class InstanceHolder {
    public static final AccountBeldeVikViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBeldeVikViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
