package app.info;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import app.card.CardComposables;
import app.group.GroupComposables;
import app.panel.PanelComposables;
import app.section.SectionComposables;

import he0.n_2;

/**
 * Composable lambda whose variant picks the block: 0 secondary text, 1 text, 2 section, 3 card, 4
 * panel, anything else group.
 */
public final class PriorityContentHolder implements n_2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final T0.e_2 content;
    public final String key;
    public final r_2 modifier;

    /**
     * The trailing int is ignored; this constructor always yields variant 5, the group block.
     */
    public PriorityContentHolder(T0.e_2 content, String key, r_2 modifier, int i) {
        this.variant = 5;
        this.content = content;
        this.key = key;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Reading the class fails fast when the flags argument is null.
        l composer = (l) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                InfoScreenComposables.secondaryTextBlock(w_2.z(385), composer, this.content, this.modifier, this.key);
                break;
            case 1:
                InfoScreenComposables.textBlock(w_2.z(385), composer, this.content, this.modifier, this.key);
                break;
            case 2:
                SectionComposables.titledSection(w_2.z(385), composer, this.content, this.modifier, this.key);
                break;
            case 3:
                CardComposables.titledCard(w_2.z(385), composer, this.content, this.modifier, this.key);
                break;
            case 4:
                PanelComposables.titledPanel(w_2.z(433), composer, this.content, this.modifier, this.key);
                break;
            default:
                GroupComposables.titledGroup(w_2.z(7), composer, this.content, this.modifier, this.key);
                break;
        }
        return Unit.a;
    }

    /**
     * The trailing int is ignored; this constructor always yields variant 4, the panel block.
     */
    public PriorityContentHolder(String key, T0.e_2 content, r_2 modifier, int i) {
        this.variant = 4;
        this.key = key;
        this.content = content;
        this.modifier = modifier;
    }

    public PriorityContentHolder(String key, r_2 modifier, T0.e_2 content, int i, int variant) {
        this.variant = variant;
        this.key = key;
        this.modifier = modifier;
        this.content = content;
    }
}
