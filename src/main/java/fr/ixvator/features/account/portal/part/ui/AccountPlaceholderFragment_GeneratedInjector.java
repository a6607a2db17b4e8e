/*
 * Declares the injection entry point for AccountPlaceholderFragment. Hilt installs it in
 * FragmentComponent, so that component gains injectAccountPlaceholderFragment to fill the
 * fragment's injected fields.
 */
package fr.ixvator.features.account.portal.part.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPlaceholderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPlaceholderFragment_GeneratedInjector {
  void injectAccountPlaceholderFragment(AccountPlaceholderFragment accountPlaceholderFragment);
}
