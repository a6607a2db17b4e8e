/*
 * Makes RenbeLioPointDetailsMapNavigatorImpl available as a Dagger Factory. With no dependencies
 * to hold, the factory is stateless. create() always returns the single INSTANCE kept in
 * InstanceHolder, and get() delegates to newInstance, producing a new navigator on every call.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenbeLioPointDetailsMapNavigatorImpl_Factory implements Factory<RenbeLioPointDetailsMapNavigatorImpl> {
  @Override
  public RenbeLioPointDetailsMapNavigatorImpl get() {
    return newInstance();
  }

  public static RenbeLioPointDetailsMapNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenbeLioPointDetailsMapNavigatorImpl newInstance() {
    return new RenbeLioPointDetailsMapNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final RenbeLioPointDetailsMapNavigatorImpl_Factory INSTANCE = new RenbeLioPointDetailsMapNavigatorImpl_Factory();
  }
}
