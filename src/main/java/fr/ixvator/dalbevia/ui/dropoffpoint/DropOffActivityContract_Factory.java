/*
 * Supplies DropOffActivityContract objects built from two map navigators. The constructor and
 * create store a provider for each navigator, and get resolves both, the point details navigator
 * first, then passes them to newInstance, which calls the contract constructor. A new contract is
 * created on each get call, while whether the navigators are shared depends on their own bindings.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointDetailsMapNavigator;
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DropOffActivityContract_Factory implements Factory<DropOffActivityContract> {
  // Kept as a provider so the navigator is looked up on each get call rather than once when the
  // factory is built.
  public final Provider<RenbeLioPointDetailsMapNavigator> renbeLioPointDetailsMapNavigatorProvider;

  public final Provider<PickupPointsMapNavigator> pickupPointsMapNavigatorProvider;

  public DropOffActivityContract_Factory(
      Provider<RenbeLioPointDetailsMapNavigator> renbeLioPointDetailsMapNavigatorProvider, Provider<PickupPointsMapNavigator> pickupPointsMapNavigatorProvider) {
    this.renbeLioPointDetailsMapNavigatorProvider = renbeLioPointDetailsMapNavigatorProvider;
    this.pickupPointsMapNavigatorProvider = pickupPointsMapNavigatorProvider;
  }

  @Override
  public DropOffActivityContract get() {
    return newInstance(renbeLioPointDetailsMapNavigatorProvider.get(), pickupPointsMapNavigatorProvider.get());
  }

  public static DropOffActivityContract_Factory create(
      Provider<RenbeLioPointDetailsMapNavigator> renbeLioPointDetailsMapNavigatorProvider,
      Provider<PickupPointsMapNavigator> pickupPointsMapNavigatorProvider) {
    return new DropOffActivityContract_Factory(renbeLioPointDetailsMapNavigatorProvider, pickupPointsMapNavigatorProvider);
  }

  // Argument order follows the contract constructor: the point details navigator, then the pickup
  // points navigator.
  public static DropOffActivityContract newInstance(
      RenbeLioPointDetailsMapNavigator renbeLioPointDetailsMapNavigator,
      PickupPointsMapNavigator pickupPointsMapNavigator) {
    return new DropOffActivityContract(renbeLioPointDetailsMapNavigator, pickupPointsMapNavigator);
  }
}
