/*
 * Wraps KeyModule.provide() from the activity-sector view model's Hilt modules as a Dagger
 * Factory<String>, carrying the HiltViewModelMap key-set qualifier. get() delegates to the static
 * provide(). That method passes the module's value through checkNotNullFromProvides, so a null
 * name fails at once instead of entering the set.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same stateless instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
