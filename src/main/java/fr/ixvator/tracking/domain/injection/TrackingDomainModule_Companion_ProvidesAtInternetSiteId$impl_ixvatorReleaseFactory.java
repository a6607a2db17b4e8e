/*
 * Supplies the AT Internet site id, bound under the AtInternetSiteId qualifier, from the companion
 * object of TrackingDomainModule. That value is the integer the AtInternalConfiguration factory
 * reads.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("fr.ixvator.tracking.domain.injection.AtInternetSiteId")
@ScopeMetadata
@DaggerGenerated
public final class TrackingDomainModule_Companion_ProvidesAtInternetSiteId$impl_ixvatorReleaseFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    // The int from the static method is autoboxed into an Integer to satisfy Factory<Integer>.
    return providesAtInternetSiteId$impl_ixvatorRelease();
  }

  public static TrackingDomainModule_Companion_ProvidesAtInternetSiteId$impl_ixvatorReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is applied, unlike the other provide methods here, because the companion returns
   * a primitive int that cannot be null.
   */
  public static int providesAtInternetSiteId$impl_ixvatorRelease() {
    return TrackingDomainModule.Companion.providesAtInternetSiteId$impl_ixvatorRelease();
  }

  public static final class InstanceHolder {
    /**
     * Shared stateless instance, created lazily on first use through the holder idiom.
     */
    public static final TrackingDomainModule_Companion_ProvidesAtInternetSiteId$impl_ixvatorReleaseFactory INSTANCE = new TrackingDomainModule_Companion_ProvidesAtInternetSiteId$impl_ixvatorReleaseFactory();
  }
}
