/*
 * Restart function that calls AdsComposables.RecommendationsSection again with captured arguments
 * whenever it is invoked with a Composer and an Integer. Every switch branch, default included,
 * makes the same call and returns Unit, so kind changes nothing about the outcome.
 */
package app.ads.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.recommendations.RecommendationsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RecompositionUpdater implements Function2 {
    public final RecommendationsViewModel content;
    public final int flags;
    public final RecommendationsState state;
    public final Modifier modifier;
    public final int kind;
    public final int changed;

    /**
     * Parameter order is state, modifier, content, flags, changed, kind, which differs from field
     * order; callers must match it.
     */
    public RecompositionUpdater(RecommendationsState state, Modifier modifier, RecommendationsViewModel content, int flags, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments are cast, so anything other than a Composer and an Integer throws
                // ClassCastException; the Integer is then unboxed and ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags rewrites the flags,
                // e.g. stored flags 6 become 7; changed is forwarded unaltered as the last
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsComposables.RecommendationsSection(this.state, this.modifier, this.content, composer, updateChangedFlags, this.changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsComposables.RecommendationsSection(this.state, this.modifier, this.content, composer2, updateChangedFlags2, this.changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsComposables.RecommendationsSection(this.state, this.modifier, this.content, composer3, updateChangedFlags3, this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdsComposables.RecommendationsSection(this.state, this.modifier, this.content, composer4, updateChangedFlags4, this.changed);
                return Unit.INSTANCE;
        }
    }
}
