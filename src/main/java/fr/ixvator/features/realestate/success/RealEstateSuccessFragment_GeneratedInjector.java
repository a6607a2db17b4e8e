/*
 * Declares the entry point through which Hilt's fragment component performs member injection on a
 * RealEstateSuccessFragment instance.
 */
package fr.ixvator.features.realestate.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RealEstateSuccessFragment_GeneratedInjector {
  void injectRealEstateSuccessFragment(RealEstateSuccessFragment realEstateSuccessFragment);
}
