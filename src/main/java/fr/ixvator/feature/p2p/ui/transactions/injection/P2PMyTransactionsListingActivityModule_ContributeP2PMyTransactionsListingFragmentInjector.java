/*
 * Declares the fragment-scoped subcomponent that injects P2PMyTransactionsListingFragment and
 * registers its Builder in a map keyed by the fragment's class. A DispatchingAndroidInjector built
 * from that map can then find the right factory when such a fragment asks to be injected.
 */
package fr.ixvator.feature.p2p.ui.transactions.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.transactions.listing.P2PMyTransactionsListingFragment;

@dagger.Module(subcomponents = P2PMyTransactionsListingActivityModule_ContributeP2PMyTransactionsListingFragmentInjector.P2PMyTransactionsListingFragmentSubcomponent.class)
public abstract class P2PMyTransactionsListingActivityModule_ContributeP2PMyTransactionsListingFragmentInjector {
  private P2PMyTransactionsListingActivityModule_ContributeP2PMyTransactionsListingFragmentInjector() {
  }

  /**
   * Binds the Builder as the AndroidInjector.Factory for this class key. Dagger rejects a map that
   * receives the same key twice, so no other module in the same component may contribute this
   * fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(P2PMyTransactionsListingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      P2PMyTransactionsListingFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface P2PMyTransactionsListingFragmentSubcomponent extends AndroidInjector<P2PMyTransactionsListingFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<P2PMyTransactionsListingFragment> {
    }
  }
}
