/*
 * Hilt entry point, installed in FragmentComponent, that injects the fields of
 * AccountBlockedProvidePhoneNumberFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedProvidePhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedProvidePhoneNumberFragment_GeneratedInjector {
  /**
   * The component's implementation of this sets the fragment's four injected fields, including a
   * Lazy navigator.
   */
  void injectAccountBlockedProvidePhoneNumberFragment(
      AccountBlockedProvidePhoneNumberFragment accountBlockedProvidePhoneNumberFragment);
}
