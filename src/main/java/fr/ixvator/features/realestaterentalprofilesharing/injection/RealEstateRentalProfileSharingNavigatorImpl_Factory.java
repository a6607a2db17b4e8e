/*
 * Supplies RealEstateRentalProfileSharingNavigatorImpl through its no-argument constructor. create
 * always returns the one shared factory, while each get call constructs a new navigator through
 * newInstance.
 */
package fr.ixvator.features.realestaterentalprofilesharing.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateRentalProfileSharingNavigatorImpl_Factory implements Factory<RealEstateRentalProfileSharingNavigatorImpl> {
  @Override
  public RealEstateRentalProfileSharingNavigatorImpl get() {
    return newInstance();
  }

  public static RealEstateRentalProfileSharingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEstateRentalProfileSharingNavigatorImpl newInstance() {
    return new RealEstateRentalProfileSharingNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this when InstanceHolder is first accessed, so the factory object is
     * built only on the first create call.
     */
    public static final RealEstateRentalProfileSharingNavigatorImpl_Factory INSTANCE = new RealEstateRentalProfileSharingNavigatorImpl_Factory();
  }
}
