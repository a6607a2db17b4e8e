/*
 * Exposes KeyModule's provide method as a Boolean factory. Having no state, it is shared as one
 * instance held in InstanceHolder. get and provide both delegate to the module method, which
 * returns true.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RealEstateRentalProfileSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealEstateRentalProfileSharingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealEstateRentalProfileSharingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance on the first access to InstanceHolder, which happens when
     * create is first called.
     */
    public static final RealEstateRentalProfileSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateRentalProfileSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
