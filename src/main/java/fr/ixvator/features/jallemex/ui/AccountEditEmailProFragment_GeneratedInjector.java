/*
 * Hilt entry point installed in FragmentComponent. Calling its method fills the injected members
 * of an AccountEditEmailProFragment.
 */
package fr.ixvator.features.jallemex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountEditEmailProFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountEditEmailProFragment_GeneratedInjector {
  void injectAccountEditEmailProFragment(AccountEditEmailProFragment accountEditEmailProFragment);
}
