/*
 * Fills the deliveryInfoNavigator field of SearchLocationActivityOld once the activity already
 * exists, since field injection runs on a constructed object. create() stores a provider.
 * injectMembers() pulls one navigator from it and hands it to the static
 * injectDeliveryInfoNavigator, which assigns the field directly.
 */
package fr.ixvator.features.searchlocation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.searchlocation.DeliveryInfoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchLocationActivityOld_MembersInjector implements MembersInjector<SearchLocationActivityOld> {
  private final Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider;

  public SearchLocationActivityOld_MembersInjector(
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    this.deliveryInfoNavigatorProvider = deliveryInfoNavigatorProvider;
  }

  public static MembersInjector<SearchLocationActivityOld> create(
      Provider<DeliveryInfoNavigator> deliveryInfoNavigatorProvider) {
    return new SearchLocationActivityOld_MembersInjector(deliveryInfoNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivityOld instance) {
    injectDeliveryInfoNavigator(instance, deliveryInfoNavigatorProvider.get());
  }

  // The annotation records the qualified field this method writes. That field must stay
  // non-private for the direct assignment below to compile from this class.
  @InjectedFieldSignature("fr.ixvator.features.searchlocation.ui.SearchLocationActivityOld.deliveryInfoNavigator")
  public static void injectDeliveryInfoNavigator(SearchLocationActivityOld instance,
      DeliveryInfoNavigator deliveryInfoNavigator) {
    instance.deliveryInfoNavigator = deliveryInfoNavigator;
  }
}
