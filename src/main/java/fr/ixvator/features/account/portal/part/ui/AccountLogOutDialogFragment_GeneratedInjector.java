/*
 * Hilt entry point in the fragment component through which an AccountLogOutDialogFragment receives
 * its injected fields via injectAccountLogOutDialogFragment.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountLogOutDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountLogOutDialogFragment_GeneratedInjector {
  void injectAccountLogOutDialogFragment(AccountLogOutDialogFragment accountLogOutDialogFragment);
}
