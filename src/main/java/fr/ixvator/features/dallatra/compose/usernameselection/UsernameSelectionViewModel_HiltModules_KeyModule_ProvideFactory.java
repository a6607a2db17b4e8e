/*
 * Exposes the UsernameSelectionViewModel key string to the graph as a Factory<String>. create
 * returns the one stateless instance held in InstanceHolder, which the JVM initialises on first
 * access. get and the static provide both delegate to KeyModule.provide.
 */
package fr.ixvator.features.dallatra.compose.usernameselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UsernameSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsernameSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(UsernameSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final UsernameSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsernameSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
