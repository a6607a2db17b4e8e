/*
 * Fills the navigator and injector fields of a SingleAdActivity. injectMembers takes one value
 * from each stored provider and writes it through the static helpers, navigator first, then
 * injector. The helpers assign the fields directly, so those fields must stay non-private and
 * reachable from this package.
 */
package fr.ixvator.features.adview.container.single;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SingleAdActivity_MembersInjector implements MembersInjector<SingleAdActivity> {
  public final Provider<AdViewNavigator> navigatorProvider;

  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public SingleAdActivity_MembersInjector(Provider<AdViewNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<SingleAdActivity> create(
      Provider<AdViewNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new SingleAdActivity_MembersInjector(navigatorProvider, injectorProvider);
  }

  @Override
  public void injectMembers(SingleAdActivity instance) {
    // Calling this again on the same activity overwrites both fields with whatever the providers
    // return at that time.
    injectNavigator(instance, navigatorProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * The annotation names the field this helper writes, by declaring class and field name.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.container.single.SingleAdActivity.navigator")
  public static void injectNavigator(SingleAdActivity instance, AdViewNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the injector as given; each call to injectMembers takes a fresh value from
   * injectorProvider.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.container.single.SingleAdActivity.injector")
  public static void injectInjector(SingleAdActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
