/*
 * Fills two fields of CreateBuyerOfferActivity: injectMembers takes a DispatchingAndroidInjector
 * for Fragment and a CreateBuyerOfferViewModel.Factory from the stored providers and assigns them
 * in that order through static methods. The dispatching injector is the dagger.android type that
 * injects Fragment instances.
 */
package fr.ixvator.p2pbuyeroffer;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateBuyerOfferActivity_MembersInjector implements MembersInjector<CreateBuyerOfferActivity> {
  /**
   * One DispatchingAndroidInjector serves all Fragment subclasses; it looks up the matching
   * injector factory by class at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider;

  public CreateBuyerOfferActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateBuyerOfferActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<CreateBuyerOfferViewModel.Factory> viewModelFactoryProvider) {
    return new CreateBuyerOfferActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateBuyerOfferActivity instance) {
    // Each injectMembers call takes fresh objects from both providers.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(CreateBuyerOfferActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Direct assignment: neither activity field can be private, and both stay null until
    // injectMembers runs.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(CreateBuyerOfferActivity instance,
      CreateBuyerOfferViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
