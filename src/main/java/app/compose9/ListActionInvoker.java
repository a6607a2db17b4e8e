/*
 * Wraps a list of items and a modifier as a Compose callback whose first argument is the Composer.
 * Kind 0 renders ListComposables.itemsSection and any other kind renders
 * SectionComposables.sectionList; both get the same items and modifier, and invoke returns Unit.
 */
package app.compose9;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import sections.SectionComposables;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class ListActionInvoker implements Function2 {
    public final ArrayList items;

    public final Modifier state;

    public final int kind;

    public ListActionInvoker(ArrayList items, Modifier state, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                {
                    // The changed flags are rebuilt from the constant 1 on every call rather than
                    // taken from a stored value, so every invoke passes the same bits in both
                    // branches.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ListComposables.itemsSection(this.items, this.state, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SectionComposables.sectionList(this.items, this.state, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
