/*
 * Declares the entry point that Hilt installs in the fragment component. It passes an
 * EditSummaryFragment to injectEditSummaryFragment so the fragment receives its dependencies.
 */
package fr.ixvator.features.obvenex.ui.pages.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditSummaryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditSummaryFragment_GeneratedInjector {
  void injectEditSummaryFragment(EditSummaryFragment fragment);
}
