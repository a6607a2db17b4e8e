/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * fills the injected fields of AccountBlockedEnableTwoFactorAuthFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedEnableTwoFactorAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedEnableTwoFactorAuthFragment_GeneratedInjector {
  /**
   * The component implements this method, and passing a fragment sets its injected fields from
   * bindings that FragmentComponent can reach.
   */
  void injectAccountBlockedEnableTwoFactorAuthFragment(
      AccountBlockedEnableTwoFactorAuthFragment accountBlockedEnableTwoFactorAuthFragment);
}
