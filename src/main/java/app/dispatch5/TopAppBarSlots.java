/*
 * Packs the arguments of one of two composable calls into shared fields and replays that call when
 * invoked with a Composer. Each constructor fixes kind: the title-and-actions constructor sets 0
 * and replays ScaffoldHelper.topAppBarSlots, the tag constructor sets 1 and replays
 * TagComposables.render. invoke casts the shared fields back to the types its kind stored, sets
 * bit 0 of changed before updateChangedFlags, and returns Unit.
 */
package app.dispatch5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.foundation.BorderSpec;

import app.functions.Lambda2;

import app.functions.Lambda3;

import kotlin.Unit;

import app.material.ScrollBehavior;

import app.tags.TagComposables;

import app.tags.TagModel;

import app.typography.TypeStyle;

import app.ui.color.ColorValue;

import app.ui.layout.WindowInsets;

// Restart lambdas for two composables, selected by kind
public final class TopAppBarSlots implements Lambda2 {
    /**
     * The constructors set kind only to 0 or 1; invoke treats anything other than 0 as the tag
     * call.
     */
    public final int kind;
    /**
     * primary, secondary, tertiary, insetsOrStyle and behaviorOrColor change meaning with kind, so
     * they are typed Object; the casts in invoke succeed because each constructor stores the
     * matching types, and null values pass the casts.
     */
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;
    public final Object tertiary;
    public final Object insetsOrStyle;
    public final Object behaviorOrColor;
    public final int changed;
    /**
     * defaults is forwarded as is to either call, unlike changed.
     */
    public final int defaults;

    public TopAppBarSlots(TagModel tag, String label, Modifier modifier, BorderSpec border, TypeStyle style, ColorValue color, int changed, int defaults) {
        kind = 1;
        this.primary = tag;
        this.secondary = label;
        this.modifier = modifier;
        tertiary = border;
        this.insetsOrStyle = style;
        this.behaviorOrColor = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Lambda2 title = (Lambda2) this.primary;
                Lambda2 navigationIcon = (Lambda2) this.secondary;
                Lambda3 actions = (Lambda3) tertiary;
                WindowInsets insets = (WindowInsets) this.insetsOrStyle;
                ScrollBehavior behavior = (ScrollBehavior) this.behaviorOrColor;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same flag handling as the tag branch: bit 0 set, then updateChangedFlags;
                // example: changed 6 becomes 7 before the update.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScaffoldHelper.topAppBarSlots(title, modifier, navigationIcon, actions, insets, behavior, composer, flags, defaults);
                break;
            }
            default: {
                TagModel tag = (TagModel) this.primary;
                String label = (String) this.secondary;
                BorderSpec border = (BorderSpec) tertiary;
                TypeStyle style = (TypeStyle) this.insetsOrStyle;
                ColorValue color = (ColorValue) this.behaviorOrColor;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TagComposables.render(tag, label, modifier, border, style, color, composer, flags, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes modifier second, the position in which topAppBarSlots also receives it.
     */
    public TopAppBarSlots(Lambda2 title, Modifier modifier, Lambda2 navigationIcon, Lambda3 actions, WindowInsets insets, ScrollBehavior behavior, int changed, int defaults) {
        kind = 0;
        this.primary = title;
        this.modifier = modifier;
        this.secondary = navigationIcon;
        tertiary = actions;
        this.insetsOrStyle = insets;
        this.behaviorOrColor = behavior;
        this.changed = changed;
        this.defaults = defaults;
    }
}
