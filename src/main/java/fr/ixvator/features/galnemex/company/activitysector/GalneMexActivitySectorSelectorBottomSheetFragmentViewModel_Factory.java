/*
 * Creates GalneMexActivitySectorSelectorBottomSheetFragmentViewModel for Dagger. The view model
 * takes no dependencies, so get() simply calls newInstance(), which invokes the no-argument
 * constructor and returns a new view model on every call.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_Factory implements Factory<GalneMexActivitySectorSelectorBottomSheetFragmentViewModel> {
  @Override
  public GalneMexActivitySectorSelectorBottomSheetFragmentViewModel get() {
    return newInstance();
  }

  public static GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_Factory create(
      ) {
    // The factory holds no fields, so one shared instance from InstanceHolder serves every caller.
    // The holder class defers its creation until it is first used here.
    return InstanceHolder.INSTANCE;
  }

  public static GalneMexActivitySectorSelectorBottomSheetFragmentViewModel newInstance(
      ) {
    return new GalneMexActivitySectorSelectorBottomSheetFragmentViewModel();
  }

  public static final class InstanceHolder {
    public static final GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_Factory INSTANCE = new GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_Factory();
  }
}
