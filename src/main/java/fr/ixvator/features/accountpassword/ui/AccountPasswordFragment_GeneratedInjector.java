/*
 * Declares the method through which the fragment-scoped component injects dependencies into an
 * AccountPasswordFragment instance passed to it.
 */
package fr.ixvator.features.accountpassword.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountPasswordFragment_GeneratedInjector {
  void injectAccountPasswordFragment(AccountPasswordFragment accountPasswordFragment);
}
