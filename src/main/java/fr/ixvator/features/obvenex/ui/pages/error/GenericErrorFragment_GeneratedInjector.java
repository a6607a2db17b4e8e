/*
 * Hilt entry point, installed in FragmentComponent, whose one method performs member injection on
 * the GenericErrorFragment instance passed in, drawing its dependencies from the fragment
 * component.
 */
package fr.ixvator.features.obvenex.ui.pages.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericErrorFragment_GeneratedInjector {
  void injectGenericErrorFragment(GenericErrorFragment genericErrorFragment);
}
