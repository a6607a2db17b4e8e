/*
 * Declares the entry point that the fragment-scoped Hilt component implements so it can inject
 * dependencies into an IxbeVelFragment.
 */
package fr.ixvator.ixbevel.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxbeVelFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface IxbeVelFragment_GeneratedInjector {
  void injectIxbeVelFragment(IxbeVelFragment ixbeVelFragment);
}
