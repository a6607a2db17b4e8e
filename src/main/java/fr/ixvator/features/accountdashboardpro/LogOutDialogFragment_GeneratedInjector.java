/*
 * Hilt entry point installed in FragmentComponent. Through it the fragment component exposes a
 * method that injects the members of a LogOutDialogFragment.
 */
package fr.ixvator.features.accountdashboardpro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LogOutDialogFragment.class
)
@GeneratedEntryPoint
public interface LogOutDialogFragment_GeneratedInjector {
  void injectLogOutDialogFragment(LogOutDialogFragment logOutDialogFragment);
}
