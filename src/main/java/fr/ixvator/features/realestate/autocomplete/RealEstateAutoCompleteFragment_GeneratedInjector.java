/*
 * Entry point installed in FragmentComponent: calling injectRealEstateAutoCompleteFragment on a
 * fragment's component fills the injected members of the given RealEstateAutoCompleteFragment.
 */
package fr.ixvator.features.realestate.autocomplete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateAutoCompleteFragment.class
)
public interface RealEstateAutoCompleteFragment_GeneratedInjector {
  void injectRealEstateAutoCompleteFragment(RealEstateAutoCompleteFragment realEstateAutoCompleteFragment);
}
