package fr.ixvator.features.cyvaza.ui.payout.soldario;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SoldaRioPayoutModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SoldaRioPayoutModalFragment_GeneratedInjector {
  /**
   * Entry point through which Hilt fills the modal fragment's fields; see
   * SoldaRioPayoutModalFragment_MembersInjector for the fields set.
   */
  void injectSoldaRioPayoutModalFragment(SoldaRioPayoutModalFragment soldaRioPayoutModalFragment);
}
