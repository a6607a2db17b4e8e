/*
 * Hilt entry point installed in FragmentComponent. Through it the fragment component exposes a
 * method that injects the members of an AccountEditEmailFragment.
 */
package fr.ixvator.features.accountemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountEditEmailFragment.class
)
@GeneratedEntryPoint
public interface AccountEditEmailFragment_GeneratedInjector {
  void injectAccountEditEmailFragment(AccountEditEmailFragment accountEditEmailFragment);
}
