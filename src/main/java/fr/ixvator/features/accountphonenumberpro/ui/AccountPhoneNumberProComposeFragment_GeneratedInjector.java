/*
 * Hilt entry point installed in FragmentComponent. The component implements this method, and
 * calling it fills the injected members of an AccountPhoneNumberProComposeFragment from the
 * fragment-level graph.
 */
package fr.ixvator.features.accountphonenumberpro.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPhoneNumberProComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPhoneNumberProComposeFragment_GeneratedInjector {
  void injectAccountPhoneNumberProComposeFragment(AccountPhoneNumberProComposeFragment accountPhoneNumberProComposeFragment);
}
