/*
 * Declares the fragment-component entry point that fills the injectable members of the
 * ForgotPasswordEmailFragment passed to its single method.
 */
package fr.ixvator.features.forgotpassword.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordEmailFragment_GeneratedInjector {
  void injectForgotPasswordEmailFragment(ForgotPasswordEmailFragment forgotPasswordEmailFragment);
}
