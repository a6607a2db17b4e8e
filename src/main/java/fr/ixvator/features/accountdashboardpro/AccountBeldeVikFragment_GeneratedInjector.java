/*
 * A Hilt entry point installed in the fragment component, through which that component injects
 * dependencies into an AccountBeldeVikFragment instance.
 */
package fr.ixvator.features.accountdashboardpro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountBeldeVikFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountBeldeVikFragment_GeneratedInjector {
  void injectAccountBeldeVikFragment(AccountBeldeVikFragment accountBeldeVikFragment);
}
