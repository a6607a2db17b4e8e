/*
 * Supplies a NavigationInterface for the activity. get takes the FragmentActivity from the stored
 * provider and passes it to the companion method provideNavigatorListener, and the result is
 * checked for null.
 */
package fr.ixvator.features.immopartacquisition.injection;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.immopartacquisition.navigation.NavigationInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartNorroTraActivityModule_Companion_ProvideNavigatorListenerFactory implements Factory<NavigationInterface> {
  public final Provider<FragmentActivity> fragmentActivityProvider;

  public ImmoPartNorroTraActivityModule_Companion_ProvideNavigatorListenerFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public NavigationInterface get() {
    // The activity is requested from the provider on each call, and no NavigationInterface is
    // cached here.
    return provideNavigatorListener(fragmentActivityProvider.get());
  }

  public static ImmoPartNorroTraActivityModule_Companion_ProvideNavigatorListenerFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new ImmoPartNorroTraActivityModule_Companion_ProvideNavigatorListenerFactory(fragmentActivityProvider);
  }

  public static NavigationInterface provideNavigatorListener(FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null is never injected as the NavigationInterface.
    return Preconditions.checkNotNullFromProvides(ImmoPartNorroTraActivityModule.Companion.provideNavigatorListener(fragmentActivity));
  }
}
