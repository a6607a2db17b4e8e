/*
 * Builds a BottomBarActivityNavigator from nine providers. The factory stores them at
 * construction, and each get() call resolves eight of them, passes the login-state provider
 * through unresolved, and hands everything to newInstance, which calls the navigator's
 * constructor. create() and the public constructor build the same factory.
 */
package fr.ixvator.features.home.bottomnavigation.navigator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.home.NavigatorListener;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

/**
 * The two qualifier names record that the Integer content id and the Boolean login flag come from
 * qualified bindings, not from any plain Integer or Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.features.home.injection.HomeActivityContentResourceId",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class BottomBarActivityNavigator_Factory implements Factory<BottomBarActivityNavigator> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<PlaceholderProvider> placeholderProvider;

  public final Provider<NavigatorListener> listenerProvider;

  // Resolved to an Integer and then unboxed into the int placeholderId parameter of newInstance,
  // so a null from this provider throws NullPointerException at that point.
  public final Provider<Integer> placeholderIdProvider;

  // Kept as a provider and passed on as is, so the navigator can read the login state whenever it
  // needs it, rather than a value fixed at construction time.
  public final Provider<Boolean> isUserLoggedInProvider;

  public BottomBarActivityNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<PlaceholderProvider> placeholderProvider,
      Provider<NavigatorListener> listenerProvider, Provider<Integer> placeholderIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.activityProvider = activityProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.placeholderProvider = placeholderProvider;
    this.listenerProvider = listenerProvider;
    this.placeholderIdProvider = placeholderIdProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  // Each call asks every resolved provider again, in field order, and returns a new navigator;
  // whether the dependencies themselves are shared depends on how those providers are bound.
  @Override
  public BottomBarActivityNavigator get() {
    return newInstance(activityProvider.get(), loginNavigatorProvider.get(), adDepositNavigatorProvider.get(), obveNexNavigatorProvider.get(), fragmentManagerProvider.get(), placeholderProvider.get(), listenerProvider.get(), placeholderIdProvider.get(), isUserLoggedInProvider);
  }

  public static BottomBarActivityNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<PlaceholderProvider> placeholderProvider,
      Provider<NavigatorListener> listenerProvider, Provider<Integer> placeholderIdProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new BottomBarActivityNavigator_Factory(activityProvider, loginNavigatorProvider, adDepositNavigatorProvider, obveNexNavigatorProvider, fragmentManagerProvider, placeholderProvider, listenerProvider, placeholderIdProvider, isUserLoggedInProvider);
  }

  // Plain pass-through to the navigator's constructor with arguments in the same order, for
  // callers that already hold the resolved dependencies.
  public static BottomBarActivityNavigator newInstance(FragmentActivity activity,
      LoginNavigator loginNavigator, AdDepositNavigator adDepositNavigator,
      ObveNexNavigator obveNexNavigator, FragmentManager fragmentManager,
      PlaceholderProvider placeholderProvider, NavigatorListener listener, int placeholderId,
      Provider<Boolean> isUserLoggedInProvider) {
    return new BottomBarActivityNavigator(activity, loginNavigator, adDepositNavigator, obveNexNavigator, fragmentManager, placeholderProvider, listener, placeholderId, isUserLoggedInProvider);
  }
}
