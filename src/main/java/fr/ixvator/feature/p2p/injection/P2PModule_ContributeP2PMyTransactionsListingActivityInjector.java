/*
 * Dagger module that registers an activity-scoped subcomponent for injecting a
 * P2PMyTransactionsListingActivity. P2PMyTransactionsListingActivityModule is installed in the
 * subcomponent, so its bindings live within the activity scope rather than in the parent graph.
 * The builder extends AndroidInjector.Builder and is given the activity instance before build.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.p2p.ui.transactions.injection.P2PMyTransactionsListingActivityModule;
import fr.ixvator.feature.p2p.ui.transactions.listing.P2PMyTransactionsListingActivity;

@dagger.Module(
    subcomponents = P2PModule_ContributeP2PMyTransactionsListingActivityInjector.P2PMyTransactionsListingActivitySubcomponent.class
)
public abstract class P2PModule_ContributeP2PMyTransactionsListingActivityInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private P2PModule_ContributeP2PMyTransactionsListingActivityInjector() {}

  @Subcomponent(
      modules = P2PMyTransactionsListingActivityModule.class
  )
  @ActivityScope
  public interface P2PMyTransactionsListingActivitySubcomponent extends AndroidInjector<P2PMyTransactionsListingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<P2PMyTransactionsListingActivity> {
    }
  }
}
