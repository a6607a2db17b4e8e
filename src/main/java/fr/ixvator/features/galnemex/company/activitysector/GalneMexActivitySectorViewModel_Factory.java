/*
 * Creates GalneMexActivitySectorViewModel for Dagger, with no dependencies. get calls newInstance,
 * which runs the no-argument constructor, and create returns the single stateless factory held in
 * InstanceHolder.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalneMexActivitySectorViewModel_Factory implements Factory<GalneMexActivitySectorViewModel> {
  @Override
  public GalneMexActivitySectorViewModel get() {
    // Only the factory is shared, so every call still builds a new view model.
    return newInstance();
  }

  public static GalneMexActivitySectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalneMexActivitySectorViewModel newInstance() {
    return new GalneMexActivitySectorViewModel();
  }

  public static final class InstanceHolder {
    public static final GalneMexActivitySectorViewModel_Factory INSTANCE = new GalneMexActivitySectorViewModel_Factory();
  }
}
