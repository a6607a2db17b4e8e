/*
 * Hilt entry point installed in FragmentComponent. The component implements it, and calling it
 * fills the injected members of an AccountEditEmailProComposeFragment.
 */
package fr.ixvator.features.jallemex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountEditEmailProComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountEditEmailProComposeFragment_GeneratedInjector {
  void injectAccountEditEmailProComposeFragment(AccountEditEmailProComposeFragment accountEditEmailProComposeFragment);
}
