/*
 * Entry point on the fragment component through which an AccountPlaceholderFragment gets its
 * injected fields filled. The component's implementation of this method performs the field
 * injection.
 */
package fr.ixvator.features.accountplaceholder.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPlaceholderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountPlaceholderFragment_GeneratedInjector {
  void injectAccountPlaceholderFragment(AccountPlaceholderFragment accountPlaceholderFragment);
}
