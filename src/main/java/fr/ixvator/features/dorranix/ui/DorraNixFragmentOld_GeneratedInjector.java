/*
 * Hilt entry point installed in the fragment component; the component implements it, so calling
 * injectDorraNixFragmentOld fills the injected fields of a DorraNixFragmentOld instance.
 */
package fr.ixvator.features.dorranix.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)

@OriginatingElement(
    topLevelClass = DorraNixFragmentOld.class
)
public interface DorraNixFragmentOld_GeneratedInjector {
  void injectDorraNixFragmentOld(DorraNixFragmentOld dorraNixFragmentOld);
}
