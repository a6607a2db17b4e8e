/*
 * Supplies RealEstateNavigator instances for injection. All create calls return the same factory
 * object, and get makes a new navigator on every call instead of reusing one.
 */
package fr.ixvator.features.realestate;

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
public final class RealEstateNavigator_Factory implements Factory<RealEstateNavigator> {
  @Override
  public RealEstateNavigator get() {
    return newInstance();
  }

  public static RealEstateNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEstateNavigator newInstance() {
    return new RealEstateNavigator();
  }

  // Holding the instance here delays its construction until create is first used.
  private static final class InstanceHolder {
    private static final RealEstateNavigator_Factory INSTANCE = new RealEstateNavigator_Factory();
  }
}
