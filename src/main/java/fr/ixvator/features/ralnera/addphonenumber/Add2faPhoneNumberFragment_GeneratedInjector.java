/*
 * Declares the hook through which Hilt's fragment component fills the injected fields of an
 * Add2faPhoneNumberFragment.
 */
package fr.ixvator.features.ralnera.addphonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects the members of {@link Add2faPhoneNumberFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Add2faPhoneNumberFragment.class
)
public interface Add2faPhoneNumberFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields on the instance passed in and returns nothing, so that
   * object is changed in place.
   */
  void injectAdd2faPhoneNumberFragment(Add2faPhoneNumberFragment add2faPhoneNumberFragment);
}
