/*
 * Entry point installed in FragmentComponent whose one method, when called on a fragment's
 * component, fills the injected members of the given RealEstateLeadFormFragment.
 */
package fr.ixvator.features.realestate.leadform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateLeadFormFragment.class
)
public interface RealEstateLeadFormFragment_GeneratedInjector {
  void injectRealEstateLeadFormFragment(RealEstateLeadFormFragment realEstateLeadFormFragment);
}
