/*
 * Supplies NegotiationBuyerOfferNavigator objects to Dagger, built with the no-argument
 * constructor. create() returns one factory shared by all callers, while get() builds a new
 * navigator on every call and never caches one, so any sharing of a navigator must come from the
 * component's scoping.
 */
package fr.ixvator.navigation.negotiationbuyeroffer;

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
    "cast",
    "deprecation"
})
public final class NegotiationBuyerOfferNavigator_Factory implements Factory<NegotiationBuyerOfferNavigator> {
  @Override
  public NegotiationBuyerOfferNavigator get() {
    return newInstance();
  }

  public static NegotiationBuyerOfferNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NegotiationBuyerOfferNavigator newInstance() {
    return new NegotiationBuyerOfferNavigator();
  }

  // The JVM initializes this holder class only on the first create() call, so INSTANCE is built
  // once and shared without any locking.
  private static final class InstanceHolder {
    private static final NegotiationBuyerOfferNavigator_Factory INSTANCE = new NegotiationBuyerOfferNavigator_Factory();
  }
}
