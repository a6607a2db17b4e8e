/*
 * Hilt entry point installed in the fragment component; its one method lets Hilt fill an
 * IxdeVanFormFragment's injected members from that component.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxdeVanFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IxdeVanFormFragment_GeneratedInjector {
  void injectIxdeVanFormFragment(IxdeVanFormFragment ixdeVanFormFragment);
}
