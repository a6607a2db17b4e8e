/*
 * Exposes the form KeyModule.provide() as a Factory<Boolean>; get() boxes the constant true that
 * it returns.
 */
package fr.ixvator.features.pubformcontent.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SponsoredSectionFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SponsoredSectionFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance kept in InstanceHolder,
    // which the JVM initializes on first access to that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SponsoredSectionFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SponsoredSectionFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsoredSectionFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
