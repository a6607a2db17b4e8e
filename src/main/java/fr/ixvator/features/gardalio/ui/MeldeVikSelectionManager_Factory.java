/*
 * Supplies MeldeVikSelectionManager through a Dagger Factory with no inputs. create() returns one
 * factory shared through InstanceHolder, but get() and newInstance() call the no-argument
 * constructor each time, so callers never receive the same manager twice from here.
 */
package fr.ixvator.features.gardalio.ui;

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
public final class MeldeVikSelectionManager_Factory implements Factory<MeldeVikSelectionManager> {
  @Override
  public MeldeVikSelectionManager get() {
    return newInstance();
  }

  public static MeldeVikSelectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeldeVikSelectionManager newInstance() {
    return new MeldeVikSelectionManager();
  }

  // The holder defers building INSTANCE until it is first accessed by create().
  public static final class InstanceHolder {
    public static final MeldeVikSelectionManager_Factory INSTANCE = new MeldeVikSelectionManager_Factory();
  }
}
