/*
 * Declares, for the fragment component, the method that component implements to fill a
 * SuggestPhoneNumberFragment's injected fields.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = SuggestPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestPhoneNumberFragment_GeneratedInjector {
  /**
   * Works on a fragment that already exists, setting its fields in place and returning nothing.
   */
  void injectSuggestPhoneNumberFragment(SuggestPhoneNumberFragment suggestPhoneNumberFragment);
}
