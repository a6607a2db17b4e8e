/*
 * Fills the three injected fields of a BuyerOfferActivity: the dispatching Android injector, the
 * view-model factory and the conversation navigator. Each value is drawn from its Provider when
 * injectMembers runs, not when this injector is built. The static inject methods let a caller set
 * a single field directly. They assign the activity's fields by plain writes, so those fields must
 * be visible within this package.
 */
package fr.ixvator.p2pbuyeroffer.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyerOfferActivity_MembersInjector implements MembersInjector<BuyerOfferActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  public BuyerOfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<BuyerOfferActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<BuyerOfferViewModel.Factory> viewModelFactoryProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new BuyerOfferActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, conversationNavigatorProvider);
  }

  /**
   * Fetches one value from each provider on every call and writes it straight into the activity,
   * in the order injector, view-model factory, navigator. Whether repeated calls hand out the same
   * objects depends on how each provider was bound.
   */
  @Override
  public void injectMembers(BuyerOfferActivity instance) {
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * It is static so a single field can be set without building an injector instance, and the
   * annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("fr.ixvator.p2pbuyeroffer.ui.BuyerOfferActivity.injector")
  public static void injectInjector(BuyerOfferActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.p2pbuyeroffer.ui.BuyerOfferActivity.viewModelFactory")
  public static void injectViewModelFactory(BuyerOfferActivity instance,
      BuyerOfferViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.p2pbuyeroffer.ui.BuyerOfferActivity.conversationNavigator")
  public static void injectConversationNavigator(BuyerOfferActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
