/*
 * Supplies GmaPlacementManager instances to Dagger; since the manager has no dependencies, create
 * returns one shared factory while each get builds a new manager through newInstance.
 */
package fr.ixvator.libraries.pubcommon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GmaPlacementManager_Factory implements Factory<GmaPlacementManager> {
  @Override
  public GmaPlacementManager get() {
    return newInstance();
  }

  public static GmaPlacementManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmaPlacementManager newInstance() {
    return new GmaPlacementManager();
  }

  // The holder class is initialised on first use by create, so the shared factory object is built
  // lazily and only once.
  public static final class InstanceHolder {
    public static final GmaPlacementManager_Factory INSTANCE = new GmaPlacementManager_Factory();
  }
}
