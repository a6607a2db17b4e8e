/*
 * Declares a fragment-scoped subcomponent for PelroTixTimelineFragment with an
 * AndroidInjector.Builder, attached through the module's subcomponents attribute. The module holds
 * no bindings of its own and has a private constructor, so it is read only through its
 * annotations.
 */
package fr.ixvator.feature.p2p.ui.transactions.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.transactions.display.PelroTixTimelineFragment;

/**
 * Injects PelroTixTimelineFragment when it is hosted by PelroTixTimelineActivity,
 * whose androidInjector dispatches to this subcomponent.
 */
@dagger.Module(subcomponents = PelroTixTimelineActivityModule_ContributePelroTixTimelineFragmentInjector.PelroTixTimelineFragmentSubcomponent.class)
public abstract class PelroTixTimelineActivityModule_ContributePelroTixTimelineFragmentInjector {
  private PelroTixTimelineActivityModule_ContributePelroTixTimelineFragmentInjector() {
  }

  @Subcomponent
  @FragmentScope
  public interface PelroTixTimelineFragmentSubcomponent extends AndroidInjector<PelroTixTimelineFragment> {
    /**
     * The Builder receives the fragment instance and produces the subcomponent that injects it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PelroTixTimelineFragment> {
    }
  }
}
