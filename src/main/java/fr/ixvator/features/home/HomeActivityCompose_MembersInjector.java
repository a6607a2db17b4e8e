/*
 * Fills the injected fields of HomeActivityCompose from six providers: an Android injector, a
 * bottom bar navigator, a FragmentManager, a deeplink delegate, a factory for DeeplinkViewModel
 * and an int resource id. injectMembers resolves each provider once and hands the value to a
 * static per-field setter, which assigns straight to the activity's field. Because the setters are
 * public and static, the same writes can also be made with values that are already in hand.
 */
package fr.ixvator.features.home;

import androidx.fragment.app.FragmentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.home.bottomnavigation.navigator.BottomBarActivityNavigator;
import fr.ixvator.features.home.deeplink.DeeplinkDelegate;
import fr.ixvator.features.home.deeplink.DeeplinkViewModel;
import fr.ixvator.features.home.injection.HomeActivityContentResourceId;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.features.home.injection.HomeActivityContentResourceId"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityCompose_MembersInjector implements MembersInjector<HomeActivityCompose> {
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<DeeplinkDelegate> deeplinkDelegateProvider;

  public final Provider<ViewModelFactory<DeeplinkViewModel>> deeplinkViewModelFactoryProvider;

  // The binding behind this provider carries the HomeActivityContentResourceId qualifier. Its
  // Integer is unboxed to int when passed to injectPlaceholderId, so a null from the provider
  // would throw NullPointerException at that call.
  public final Provider<Integer> placeholderIdProvider;

  public HomeActivityCompose_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DeeplinkDelegate> deeplinkDelegateProvider,
      Provider<ViewModelFactory<DeeplinkViewModel>> deeplinkViewModelFactoryProvider,
      Provider<Integer> placeholderIdProvider) {
    this.injectorProvider = injectorProvider;
    this.bottomBarNavigatorProvider = bottomBarNavigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.deeplinkDelegateProvider = deeplinkDelegateProvider;
    this.deeplinkViewModelFactoryProvider = deeplinkViewModelFactoryProvider;
    this.placeholderIdProvider = placeholderIdProvider;
  }

  // Returns the injector typed only as MembersInjector. The providers go in the same order the
  // constructor takes them.
  public static MembersInjector<HomeActivityCompose> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<BottomBarActivityNavigator> bottomBarNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<DeeplinkDelegate> deeplinkDelegateProvider,
      Provider<ViewModelFactory<DeeplinkViewModel>> deeplinkViewModelFactoryProvider,
      Provider<Integer> placeholderIdProvider) {
    return new HomeActivityCompose_MembersInjector(injectorProvider, bottomBarNavigatorProvider, fragmentManagerProvider, deeplinkDelegateProvider, deeplinkViewModelFactoryProvider, placeholderIdProvider);
  }

  @Override
  public void injectMembers(HomeActivityCompose instance) {
    // Fields are set in the order listed, with one provider call each. If a provider throws, the
    // fields set before it keep their new values and the rest stay as they were.
    injectInjector(instance, injectorProvider.get());
    injectBottomBarNavigator(instance, bottomBarNavigatorProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectDeeplinkDelegate(instance, deeplinkDelegateProvider.get());
    injectDeeplinkViewModelFactory(instance, deeplinkViewModelFactoryProvider.get());
    injectPlaceholderId(instance, placeholderIdProvider.get());
  }

  // The annotation records which field this setter writes. The direct assignment compiles only
  // while that field is not private.
  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.injector")
  public static void injectInjector(HomeActivityCompose instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.bottomBarNavigator")
  public static void injectBottomBarNavigator(HomeActivityCompose instance,
      BottomBarActivityNavigator bottomBarNavigator) {
    instance.bottomBarNavigator = bottomBarNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.fragmentManager")
  public static void injectFragmentManager(HomeActivityCompose instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.deeplinkDelegate")
  public static void injectDeeplinkDelegate(HomeActivityCompose instance,
      DeeplinkDelegate deeplinkDelegate) {
    instance.deeplinkDelegate = deeplinkDelegate;
  }

  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.deeplinkViewModelFactory")
  public static void injectDeeplinkViewModelFactory(HomeActivityCompose instance,
      ViewModelFactory<DeeplinkViewModel> deeplinkViewModelFactory) {
    // Stores the factory, not a DeeplinkViewModel instance.
    instance.deeplinkViewModelFactory = deeplinkViewModelFactory;
  }

  // The qualifier repeated on the setter marks the HomeActivityContentResourceId binding as the
  // source of this int, so it is not matched to any other Integer binding.
  @InjectedFieldSignature("fr.ixvator.features.home.HomeActivityCompose.placeholderId")
  @HomeActivityContentResourceId
  public static void injectPlaceholderId(HomeActivityCompose instance, int placeholderId) {
    instance.placeholderId = placeholderId;
  }
}
