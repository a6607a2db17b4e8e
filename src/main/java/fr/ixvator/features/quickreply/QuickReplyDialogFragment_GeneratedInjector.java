/*
 * Declares the hook the fragment-scoped Hilt component uses to inject a QuickReplyDialogFragment;
 * calling the method with a fragment fills that fragment's injectable members.
 */
package fr.ixvator.features.quickreply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickReplyDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickReplyDialogFragment_GeneratedInjector {
  void injectQuickReplyDialogFragment(QuickReplyDialogFragment quickReplyDialogFragment);
}
