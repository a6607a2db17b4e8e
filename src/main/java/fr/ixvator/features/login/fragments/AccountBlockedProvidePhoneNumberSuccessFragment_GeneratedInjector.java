/*
 * Declares the Hilt entry point in FragmentComponent through which
 * AccountBlockedProvidePhoneNumberSuccessFragment gets its fields injected.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedProvidePhoneNumberSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedProvidePhoneNumberSuccessFragment_GeneratedInjector {
  void injectAccountBlockedProvidePhoneNumberSuccessFragment(
      AccountBlockedProvidePhoneNumberSuccessFragment accountBlockedProvidePhoneNumberSuccessFragment);
}
