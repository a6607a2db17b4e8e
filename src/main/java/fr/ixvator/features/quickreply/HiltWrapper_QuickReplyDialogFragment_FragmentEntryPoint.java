/*
 * Exposes the fragment's FragmentEntryPoint methods on the application-wide singleton component,
 * so those bindings can be fetched without a fragment-scoped component.
 */
package fr.ixvator.features.quickreply;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QuickReplyDialogFragment.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_QuickReplyDialogFragment_FragmentEntryPoint extends QuickReplyDialogFragment.FragmentEntryPoint {
}
