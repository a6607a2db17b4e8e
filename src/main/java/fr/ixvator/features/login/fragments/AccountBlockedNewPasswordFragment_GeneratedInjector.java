/*
 * Hilt entry point, installed in FragmentComponent, for field injection of
 * AccountBlockedNewPasswordFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedNewPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedNewPasswordFragment_GeneratedInjector {
  /**
   * Implemented by the component. The call sets the fragment's menuProviderFactory using the
   * injector below.
   */
  void injectAccountBlockedNewPasswordFragment(
      AccountBlockedNewPasswordFragment accountBlockedNewPasswordFragment);
}
