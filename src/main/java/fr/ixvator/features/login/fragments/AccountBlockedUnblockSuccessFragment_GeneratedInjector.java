/*
 * Hilt entry point, installed in FragmentComponent, for field injection of
 * AccountBlockedUnblockSuccessFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedUnblockSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedUnblockSuccessFragment_GeneratedInjector {
  /**
   * Implemented by the component. The call sets the fragment's menuProviderFactory field.
   */
  void injectAccountBlockedUnblockSuccessFragment(
      AccountBlockedUnblockSuccessFragment accountBlockedUnblockSuccessFragment);
}
