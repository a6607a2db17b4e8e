/*
 * Hilt entry point in FragmentComponent that runs field injection for
 * AccountBlockedNewPhoneNumberFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedNewPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedNewPhoneNumberFragment_GeneratedInjector {
  /**
   * The component's implementation sets dallaNoContract, menuProviderFactory and
   * areaCodeSelectorNavigator on the given fragment.
   */
  void injectAccountBlockedNewPhoneNumberFragment(
      AccountBlockedNewPhoneNumberFragment accountBlockedNewPhoneNumberFragment);
}
