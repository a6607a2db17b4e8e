package fr.ixvator.feature.p2p.ui.transactions.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineFragment;

/**
 * Lets PelroTixTimelineFragment be injected when it is hosted by the listing activity. A
 * separate module covers the timeline activity, so each host keeps its own binding.
 */
@dagger.Module(subcomponents = P2PMyTransactionsListingActivityModule_ContributePelroTixTimelineFragmentInjector.PelroTixTimelineFragmentSubcomponent.class)
public abstract class P2PMyTransactionsListingActivityModule_ContributePelroTixTimelineFragmentInjector {
  private P2PMyTransactionsListingActivityModule_ContributePelroTixTimelineFragmentInjector() {
  }

  @FragmentScope
  @Subcomponent
  public interface PelroTixTimelineFragmentSubcomponent extends AndroidInjector<PelroTixTimelineFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PelroTixTimelineFragment> {
    }
  }
}
