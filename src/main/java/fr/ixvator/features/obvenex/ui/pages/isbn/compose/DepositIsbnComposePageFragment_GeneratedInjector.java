/*
 * Hilt entry point, installed in FragmentComponent, whose one method performs member injection on
 * a DepositIsbnComposePageFragment, so the fragment's dependencies come from the fragment
 * component.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositIsbnComposePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositIsbnComposePageFragment_GeneratedInjector {
  void injectDepositIsbnComposePageFragment(
      DepositIsbnComposePageFragment depositIsbnComposePageFragment);
}
