/*
 * Composable callback that renders one of several sections from a list of actions and a modifier,
 * picking the composable by index. invoke unboxes its incoming changed value only as a type check
 * and takes flags from the stored $$changed instead. In most branches $$changed is a mask that is
 * OR-ed with 1 and passed through updateChangedFlags. At index 3 it is an ordinary int handed to
 * showWeightedRow. The first constructor always builds index 3, while the second accepts any
 * index.
 */
package adview.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.ParametersBoxKt;
import app.ui.compose15.StepsComposables;
import app.results2.ColorSwatchesKt;
import kotlin.Unit;
import app.ui.compose15.ConditionsComposables;
import kotlin.jvm.functions.Function2;
import app.ui.support.RecommendationContent;
import app.lambdas.BadgeUiKt;
import app.ui.compose15.ComposeHelpers;
import app.ui4.AccountUnblockSuccessScreen;
import kotlinx.collections.immutable.ImmutableList;

public final class ScreenLambda implements Function2 {
  /**
   * Indexes 0 to 8 have their own branch; 9 and every other value draw BadgeUiKt.CriteriaSection.
   */
  public final int index;
  public final int $$changed;
  public final ImmutableList $actions;
  public final Modifier $modifier;

  public ScreenLambda(int changed, ImmutableList actions, Modifier modifier, int unusedFlags) {
    // This constructor always builds index 3, so here changed is the plain int that case 3 passes
    // to showWeightedRow. The last parameter is not stored.
    this.index = 3;
    this.$$changed = changed;
    this.$actions = actions;
    this.$modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.index;
    Composer composer = (Composer) composerObject;
    ((Integer) changedObject).intValue();
    switch (variant) {
      case 0: {
        // Example: a $$changed of 4 becomes 4 | 1 = 5 before updateChangedFlags, so the lowest bit
        // is always set whatever the stored mask holds.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GalleryComposables.PictureGallery(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ConditionsComposables.ConditionsSection(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 2: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ParametersBoxKt.ParametersBox(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 3: {
        // Here the mask comes from the constant 1, and $$changed goes in as the first positional
        // argument, ahead of flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        RecommendationContent.showWeightedRow(this.$$changed, flags, this.$actions, composer, this.$modifier);
        return Unit.INSTANCE;
      }
      case 4: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StepsComposables.showSteps(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 5: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AccountUnblockSuccessScreen.ActionsList(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 6: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ColorSwatchesKt.ColorSummary(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 7: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpers.showRulesAnimated(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      // Index 8 makes the same call as index 7.
      case 8: {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpers.showRulesAnimated(this.$actions, this.$modifier, composer, flags);
        return Unit.INSTANCE;
      }
      case 9: 
    }
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    BadgeUiKt.CriteriaSection(this.$actions, this.$modifier, composer, flags);
    return Unit.INSTANCE;
  }

  public ScreenLambda(ImmutableList actions, Modifier modifier, int changed, int index) {
    // Unlike the first constructor, this one keeps changed as a mask, which every index except 3
    // ORs with 1.
    this.index = index;
    this.$actions = actions;
    this.$modifier = modifier;
    this.$$changed = changed;
  }
}
