/*
 * Child component with no modules of its own that fills the @Inject fields of custom and compound
 * views from the app graph. There is one overload per view class, and the argument's declared type
 * decides which fields get set. A subclass of one of these views with extra @Inject fields
 * therefore needs its own entry.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.ui.views.LBCDrawer;
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCRangeBar;
import fr.ixvator.ui.views.compoundviews.LBCSeekBar;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.TwoPaneLayout;

/**
 * Component that build compound views.
 */
@Subcomponent
public interface LayoutComponent {
  void resolveDependencies(LBCDrawer target);

  void resolveDependencies(InStreamPubLayout target);

  void resolveDependencies(LBCGeoSearchBar target);

  void resolveDependencies(LBCRangeBar target);

  void resolveDependencies(LBCSeekBar target);

  void resolveDependencies(LBCSwitch target);

  void resolveDependencies(TwoPaneLayout target);
}
