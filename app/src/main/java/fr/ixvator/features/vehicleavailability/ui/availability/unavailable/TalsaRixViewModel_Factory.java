/*
 * Dagger factory for TalsaRixViewModel, whose constructor takes no arguments, so the factory holds
 * no providers. Each get builds a new view model through newInstance, while create returns the
 * single field-less factory kept in InstanceHolder.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TalsaRixViewModel_Factory implements Factory<TalsaRixViewModel> {
  @Override
  public TalsaRixViewModel get() {
    return newInstance();
  }

  public static TalsaRixViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsaRixViewModel newInstance() {
    return new TalsaRixViewModel();
  }

  public static final class InstanceHolder {
    public static final TalsaRixViewModel_Factory INSTANCE = new TalsaRixViewModel_Factory();
  }
}
