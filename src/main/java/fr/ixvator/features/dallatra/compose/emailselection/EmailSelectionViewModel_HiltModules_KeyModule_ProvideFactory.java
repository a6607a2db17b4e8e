/*
 * Supplies the view model's class-name key for Hilt's key set by delegating to KeyModule.provide,
 * which takes no dependencies. Because the factory has no state, one shared instance serves every
 * caller.
 */
package fr.ixvator.features.dallatra.compose.emailselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates the first time the
    // holder class is used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key fails here with a NullPointerException rather than being added to the set.
    return Preconditions.checkNotNullFromProvides(EmailSelectionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
