/*
 * Hilt entry point installed in the fragment component. Hilt calls
 * injectAccountLogOutDialogComposeFragment to fill the injectable fields of an
 * AccountLogOutDialogComposeFragment.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountLogOutDialogComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountLogOutDialogComposeFragment_GeneratedInjector {
  void injectAccountLogOutDialogComposeFragment(
      AccountLogOutDialogComposeFragment accountLogOutDialogFragment);
}
