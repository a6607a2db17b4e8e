/*
 * Declares the injection entry point for AccountPortalPartFragment. Hilt installs it in
 * FragmentComponent, so that component gains injectAccountPortalPartFragment to fill the
 * fragment's injected fields.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPortalPartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPortalPartFragment_GeneratedInjector {
  void injectAccountPortalPartFragment(AccountPortalPartFragment accountPortalPartFragment);
}
