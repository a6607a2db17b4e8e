/*
 * Supplies AdOptionsFragmentNavigator objects to Dagger with no dependencies. create returns one
 * shared factory held in a lazily built holder, and each get() builds a new navigator through
 * newInstance.
 */
package fr.ixvator.features.adoptions;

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
public final class AdOptionsFragmentNavigator_Factory implements Factory<AdOptionsFragmentNavigator> {
  @Override
  public AdOptionsFragmentNavigator get() {
    return newInstance();
  }

  public static AdOptionsFragmentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsFragmentNavigator newInstance() {
    return new AdOptionsFragmentNavigator();
  }

  // The holder class delays building the shared factory until create first touches it. JVM class
  // initialization makes that creation happen once and thread-safely.
  private static final class InstanceHolder {
    private static final AdOptionsFragmentNavigator_Factory INSTANCE = new AdOptionsFragmentNavigator_Factory();
  }
}
