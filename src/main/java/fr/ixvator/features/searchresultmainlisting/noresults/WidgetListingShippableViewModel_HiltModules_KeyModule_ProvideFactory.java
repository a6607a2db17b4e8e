/*
 * Supplies the Boolean map value that WidgetListingShippableViewModel_HiltModules.KeyModule
 * contributes under the HiltViewModelMap.KeySet qualifier. It forwards to that module's static
 * provide method through one shared instance that holds no state.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetListingShippableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single instance held by InstanceHolder. The factory keeps no state, so one object
  // can serve every caller.
  public static WidgetListingShippableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WidgetListingShippableViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WidgetListingShippableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetListingShippableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
