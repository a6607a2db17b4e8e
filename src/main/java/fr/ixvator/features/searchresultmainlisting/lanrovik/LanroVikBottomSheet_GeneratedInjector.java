/*
 * Declares the Hilt entry point, installed in the fragment component, that exposes the
 * member-injection method for the bottom sheet.
 */
package fr.ixvator.features.searchresultmainlisting.lanrovik;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects LanroVikBottomSheet within the FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = LanroVikBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LanroVikBottomSheet_GeneratedInjector {
  void injectLanroVikBottomSheet(LanroVikBottomSheet lanroVikBottomSheet);
}
