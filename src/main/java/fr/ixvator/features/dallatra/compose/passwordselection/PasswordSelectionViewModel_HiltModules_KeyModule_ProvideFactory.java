/*
 * Exposes the PasswordSelectionViewModel key string to the graph as a Factory<String>. create
 * returns one shared, stateless instance from InstanceHolder, which the JVM initialises on first
 * access. get and the static provide both delegate to KeyModule.provide.
 */
package fr.ixvator.features.dallatra.compose.passwordselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PasswordSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
