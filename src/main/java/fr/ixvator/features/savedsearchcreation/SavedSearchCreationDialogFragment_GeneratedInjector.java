/*
 * Hilt entry point installed in the fragment component; calling
 * injectSavedSearchCreationDialogFragment fills the fragment's injected fields from that
 * component's bindings.
 */
package fr.ixvator.features.savedsearchcreation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchCreationDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SavedSearchCreationDialogFragment_GeneratedInjector {
  void injectSavedSearchCreationDialogFragment(SavedSearchCreationDialogFragment fragment);
}
