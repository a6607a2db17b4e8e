/*
 * Declares the member-injection entry point that FragmentComponent exposes, so
 * AccountReadProfileFragment can have its injected fields filled from fragment-level bindings.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.read;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountReadProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountReadProfileFragment_GeneratedInjector {
  void injectAccountReadProfileFragment(AccountReadProfileFragment accountReadProfileFragment);
}
