/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into an AccountPhoneNumberProFragment instance.
 */
package fr.ixvator.features.accountphonenumber.pro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberProFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPhoneNumberProFragment_GeneratedInjector {
  void injectAccountPhoneNumberProFragment(AccountPhoneNumberProFragment accountPhoneNumberProFragment);
}
