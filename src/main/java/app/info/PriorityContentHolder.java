/*
 * Bundles a composable content lambda, a key string and a Modifier and, by variant, forwards them
 * with the composer to one of six composables. These are secondaryTextBlock or textBlock from
 * InfoScreenComposables, titledSection, titledCard, titledPanel or titledGroup. Each call receives
 * constant changed flags run through updateChangedFlags, and invoke always returns Unit.
 */
package app.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.card.CardComposables;
import app.group.GroupComposables;
import app.panel.PanelComposables;
import app.section.SectionComposables;

import kotlin.jvm.functions.Function2;

public final class PriorityContentHolder implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final String key;
    public final Modifier modifier;

    /**
     * This constructor fixes variant 5, which lands in the default branch and renders titledGroup.
     */
    public PriorityContentHolder(androidx.compose.runtime.internal.ComposableLambda content, String key, Modifier modifier, int i) {
        this.variant = 5;
        this.content = content;
        this.key = key;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                InfoScreenComposables.secondaryTextBlock(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.content, this.modifier, this.key);
                break;
            case 1:
                InfoScreenComposables.textBlock(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.content, this.modifier, this.key);
                break;
            case 2:
                SectionComposables.titledSection(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.content, this.modifier, this.key);
                break;
            case 3:
                CardComposables.titledCard(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.content, this.modifier, this.key);
                break;
            case 4:
                PanelComposables.titledPanel(RecomposeScopeImplKt.updateChangedFlags(433), composer, this.content, this.modifier, this.key);
                break;
            // Variant 5 ends here, as does any value above 4 or below 0.
            default:
                GroupComposables.titledGroup(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.content, this.modifier, this.key);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes variant 4, so instances built this way render titledPanel.
     */
    public PriorityContentHolder(String key, androidx.compose.runtime.internal.ComposableLambda content, Modifier modifier, int i) {
        this.variant = 4;
        this.key = key;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * The caller picks the variant: 0 to 4 select the matching case, and any other value selects
     * titledGroup.
     */
    public PriorityContentHolder(String key, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int i, int variant) {
        this.variant = variant;
        this.key = key;
        this.modifier = modifier;
        this.content = content;
    }
}
