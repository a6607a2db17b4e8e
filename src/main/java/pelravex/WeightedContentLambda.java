/*
 * Composable callback with two layouts chosen by classId. Both use the captured suggestions list
 * and the two click handlers. Case 0 shows LocationSearchUi.SuggestionsSection with a layout
 * weight of 1. Any other value builds a lazy row through ActionButton.lazyRow, with an item
 * builder remembered in the composer and rebuilt only when an input changes. Each branch skips its
 * body when the changed flags show no change.
 */
package pelravex;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import G.LocationSearchUi;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import T7.PelveTiaLazyListBuilder;

import We.ActionButton;

import Y0.ModifierCompanion;
import Y0.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.Arrangement2;
import l0.SpacedArrangement;
import l0.TextLayoutInfo;

import m0.PreconditionChecker;

import kotlin.Unit;

public final class WeightedContentLambda implements Function2 {
    public final int classId;
    public final ImmutableList $suggestions;
    public final Function1 $onSuggestionClick;
    public final Function1 $onFacilityClick;

    public WeightedContentLambda(ImmutableList suggestions, Function1 onSuggestionClick, Function1 onFacilityClick, int classId) {
        this.classId = classId;
        this.$suggestions = suggestions;
        this.$onSuggestionClick = onSuggestionClick;
        this.$onFacilityClick = onFacilityClick;
    }

    @Override // he0.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If changed & 3 equals 2, nothing changed and the body is skipped unless the low
                // bit forces it. For example, changed 2 skips and changed 3 runs.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float f = 1.0f;
                    // The weight must be greater than zero, and 1.0 meets that.
                    if (!(f > 0.0d)) {
                        PreconditionChecker.requirementFailed("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement gets weight 1.0 with fill set to true.
                    Modifier2 weightModifier = e_2.d(new LayoutWeightElement(f, true), f);
                    LocationSearchUi.SuggestionsSection(0, this.$suggestions, composerImpl, weightModifier, this.$onSuggestionClick, this.$onFacilityClick);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    Modifier2 fillModifier = e_2.d(ModifierCompanion.INSTANCE, 1.0f);
                    // Items in the row are spaced 16 apart.
                    SpacedArrangement arrangement = Arrangement2.spaced(16);
                    Modifier2 paddedModifier = d_2.k(fillModifier, 0.0f, 8, 0.0f, 0.0f, 13);
                    float f2 = 8;
                    // All four TextLayoutInfo values are 8.
                    TextLayoutInfo textLayoutInfo = new TextLayoutInfo(f2, f2, f2, f2);
                    ImmutableList immutableList = this.$suggestions;
                    // The checks are joined with | rather than ||, so every changed call runs and
                    // the composer records each input even when an earlier one already changed.
                    boolean suggestionsChanged = composerImpl2.changedInstance(immutableList);
                    Function1 function1 = this.$onSuggestionClick;
                    boolean invalid = composerImpl2.changed(function1) | suggestionsChanged;
                    Function1 function12 = this.$onFacilityClick;
                    boolean invalid2 = invalid | composerImpl2.changed(function12);
                    Object content = composerImpl2.rememberedValue();
                    // The builder is rebuilt when any input changed or nothing has been remembered
                    // yet, which Composer.Companion.getEmpty() marks.
                    if (invalid2 || content == Composer.Companion.getEmpty()) {
                        content = new PelveTiaLazyListBuilder(immutableList, function1, function12, 1);
                        composerImpl2.updateRememberedValue(content);
                    }
                    // The remembered PelveTiaLazyListBuilder is passed as the row's Function1
                    // content.
                    ActionButton.lazyRow(paddedModifier, null, textLayoutInfo, false, arrangement, null, null, false, null, (Function1) content, composerImpl2, 24966, 490);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
