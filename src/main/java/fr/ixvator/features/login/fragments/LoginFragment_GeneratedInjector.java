/*
 * Hilt entry point in FragmentComponent that runs field injection for LoginFragment.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  /**
   * The component implements this, and the call fills LoginFragment's injected fields from
   * FragmentComponent bindings.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
