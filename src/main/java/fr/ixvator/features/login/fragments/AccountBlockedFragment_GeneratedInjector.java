/*
 * Hilt entry point in FragmentComponent that triggers field injection for AccountBlockedFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBlockedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBlockedFragment_GeneratedInjector {
  /**
   * The component's implementation sets the fragment's dallaNoContract and menuProviderFactory
   * fields.
   */
  void injectAccountBlockedFragment(AccountBlockedFragment accountBlockedFragment);
}
