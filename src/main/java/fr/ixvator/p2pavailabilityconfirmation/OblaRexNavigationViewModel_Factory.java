/*
 * Dagger factory for OblaRexNavigationViewModel, whose constructor takes no arguments. create
 * always returns the single factory held in InstanceHolder, and get and newInstance build a new
 * view model on every call.
 */
package fr.ixvator.p2pavailabilityconfirmation;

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
})
public final class OblaRexNavigationViewModel_Factory implements Factory<OblaRexNavigationViewModel> {
  @Override
  public OblaRexNavigationViewModel get() {
    return newInstance();
  }

  public static OblaRexNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblaRexNavigationViewModel newInstance() {
    return new OblaRexNavigationViewModel();
  }

  // Nested holder, so the shared factory is only created when create first touches this class,
  // through JVM class initialization.
  public static final class InstanceHolder {
    public static final OblaRexNavigationViewModel_Factory INSTANCE = new OblaRexNavigationViewModel_Factory();
  }
}
