/*
 * Supplies OldDralaTraSharingViewModel instances to Dagger through the Factory interface. The view
 * model takes no dependencies, so the factory holds no state and one shared instance serves every
 * request. Each get call still builds a fresh object.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldDralaTraSharingViewModel_Factory implements Factory<OldDralaTraSharingViewModel> {
  @Override
  public OldDralaTraSharingViewModel get() {
    return newInstance();
  }

  public static OldDralaTraSharingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OldDralaTraSharingViewModel newInstance() {
    return new OldDralaTraSharingViewModel();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE. JVM
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final OldDralaTraSharingViewModel_Factory INSTANCE = new OldDralaTraSharingViewModel_Factory();
  }
}
