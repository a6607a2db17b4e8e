/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the module's name string after a null check that throws at once if it is null, and create hands
 * out one shared instance.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DralaTraDeleteLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily on the first create call; class initialisation makes this creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraDeleteLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
