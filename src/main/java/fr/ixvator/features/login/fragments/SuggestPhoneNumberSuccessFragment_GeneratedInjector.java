/*
 * Gives the fragment component a method that fills a SuggestPhoneNumberSuccessFragment's injected
 * fields.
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
    topLevelClass = SuggestPhoneNumberSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuggestPhoneNumberSuccessFragment_GeneratedInjector {
  /**
   * Sets the fields on the given fragment in place and returns nothing.
   */
  void injectSuggestPhoneNumberSuccessFragment(
      SuggestPhoneNumberSuccessFragment suggestPhoneNumberSuccessFragment);
}
