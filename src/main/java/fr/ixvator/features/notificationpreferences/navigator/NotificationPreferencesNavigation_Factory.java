/*
 * Builds NotificationPreferencesNavigation objects for injection. The factory keeps one provider
 * per constructor argument and resolves both only when get() is called, then passes the values to
 * the constructor through newInstance().
 */
package fr.ixvator.features.notificationpreferences.navigator;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.solbenia.SolbeNiaNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesNavigation_Factory implements Factory<NotificationPreferencesNavigation> {
  /**
   * Resolved first on each get(), before the navigator provider.
   */
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider;

  /**
   * Only stores the providers and calls neither, so nothing is resolved while the dependency graph
   * is being wired.
   */
  public NotificationPreferencesNavigation_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.solbeNiaNavigatorProvider = solbeNiaNavigatorProvider;
  }

  /**
   * Returns a new navigation object on every call and asks both providers again each time, so the
   * providers decide whether the same fragment manager or navigator is reused.
   */
  @Override
  public NotificationPreferencesNavigation get() {
    return newInstance(fragmentManagerProvider.get(), solbeNiaNavigatorProvider.get());
  }

  public static NotificationPreferencesNavigation_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider) {
    return new NotificationPreferencesNavigation_Factory(fragmentManagerProvider, solbeNiaNavigatorProvider);
  }

  /**
   * Lets callers that already hold a fragment manager and navigator build the object directly,
   * with no providers involved.
   */
  public static NotificationPreferencesNavigation newInstance(FragmentManager fragmentManager,
      SolbeNiaNavigator solbeNiaNavigator) {
    return new NotificationPreferencesNavigation(fragmentManager, solbeNiaNavigator);
  }
}
