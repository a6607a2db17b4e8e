/*
 * Fills the two injected fields of P2PSellerPromiseActivity from providers. injectMembers reads
 * each provider once per call and assigns the value through a static helper. Generated component
 * code can also call the helpers one at a time. Injection must happen before the activity reads
 * injector or viewModelFactory, or those fields are still null.
 */
package fr.ixvator.sellerpromise.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class P2PSellerPromiseActivity_MembersInjector implements MembersInjector<P2PSellerPromiseActivity> {
  /**
   * Supplies the dispatcher that the activity can use to inject its own children, such as its
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<P2PSellerPromiseActivityViewModel.Factory> viewModelFactoryProvider;

  public P2PSellerPromiseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<P2PSellerPromiseActivityViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<P2PSellerPromiseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<P2PSellerPromiseActivityViewModel.Factory> viewModelFactoryProvider) {
    return new P2PSellerPromiseActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(P2PSellerPromiseActivity instance) {
    // The injector is set before the view-model factory, so by the time the factory is assigned
    // the dispatcher is already in place.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.sellerpromise.ui.P2PSellerPromiseActivity.injector")
  public static void injectInjector(P2PSellerPromiseActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Assigns the field directly, so injector must not be private in the activity; this class
    // shares the activity's package.
    instance.injector = injector;
  }

  /**
   * The signature string records which field this helper writes, and it must match the field's
   * real declared name.
   */
  @InjectedFieldSignature("fr.ixvator.sellerpromise.ui.P2PSellerPromiseActivity.viewModelFactory")
  public static void injectViewModelFactory(P2PSellerPromiseActivity instance,
      P2PSellerPromiseActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
