/*
 * Supplies IsLocationStepAutoFinishImpl objects for dependency injection, built from one
 * ValroRixType provider; create stores the provider and newInstance calls the constructor, which
 * also works directly with a value already in hand.
 */
package fr.ixvator.features.searchfunnels.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchfunnels.ValroRixType;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class IsLocationStepAutoFinishImpl_Factory implements Factory<IsLocationStepAutoFinishImpl> {
  public final Provider<ValroRixType> funnelTypeProvider;

  public IsLocationStepAutoFinishImpl_Factory(Provider<ValroRixType> funnelTypeProvider) {
    this.funnelTypeProvider = funnelTypeProvider;
  }

  @Override
  public IsLocationStepAutoFinishImpl get() {
    // The funnel type is resolved when get is called, not when the factory is created, so each new
    // instance receives whatever the provider returns at that moment.
    return newInstance(funnelTypeProvider.get());
  }

  public static IsLocationStepAutoFinishImpl_Factory create(
      Provider<ValroRixType> funnelTypeProvider) {
    return new IsLocationStepAutoFinishImpl_Factory(funnelTypeProvider);
  }

  public static IsLocationStepAutoFinishImpl newInstance(ValroRixType funnelType) {
    return new IsLocationStepAutoFinishImpl(funnelType);
  }
}
