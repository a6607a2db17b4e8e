/*
 * Declares the entry point that Hilt installs in the fragment component, through which a
 * DepositIsbnPageFragment receives its injected members.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositIsbnPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositIsbnPageFragment_GeneratedInjector {
  void injectDepositIsbnPageFragment(DepositIsbnPageFragment depositIsbnPageFragment);
}
