/*
 * Builds GarnoTecNavigatorImpl, which takes no dependencies. create returns one shared factory
 * from InstanceHolder, while get and newInstance construct a new navigator on every call.
 */
package fr.ixvator.features.garnotec.navigation;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GarnoTecNavigatorImpl_Factory implements Factory<GarnoTecNavigatorImpl> {
  @Override
  public GarnoTecNavigatorImpl get() {
    return newInstance();
  }

  public static GarnoTecNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarnoTecNavigatorImpl newInstance() {
    return new GarnoTecNavigatorImpl();
  }

  // Holding INSTANCE in a nested class defers its creation until the holder is first accessed, and
  // JVM class initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final GarnoTecNavigatorImpl_Factory INSTANCE = new GarnoTecNavigatorImpl_Factory();
  }
}
