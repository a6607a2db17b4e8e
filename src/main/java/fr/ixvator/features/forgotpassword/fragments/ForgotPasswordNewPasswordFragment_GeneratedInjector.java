/*
 * Declares the fragment-component entry point whose single method receives a
 * ForgotPasswordNewPasswordFragment and fills its injectable members from that component.
 */
package fr.ixvator.features.forgotpassword.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordNewPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordNewPasswordFragment_GeneratedInjector {
  void injectForgotPasswordNewPasswordFragment(
      ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment);
}
