/*
 * Stores a Modifier, a ComposableLambda and an int and, when Compose invokes it, calls one of five
 * composables chosen by kind with those values, returning Unit. The first constructor fixes kind
 * at 3 and the second at 0, while the third takes kind from its caller; its byte parameter only
 * separates its signature from the second's. The incoming changed value is type-checked but
 * unused, as every mask comes from flags or a fixed number.
 */
package app.p2p.composables;

public final class MultiActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Used as the mask source, ORed with 1, for kinds 1, 2 and any other value; kinds 0 and 3 pass
     * it as a separate argument beside a fixed mask.
     */
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda composable;

    public MultiActionLambda(int flags, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composable, int defaultsMask) {
        this.kind = 3;
        this.flags = flags;
        this.modifier = modifier;
        this.composable = composable;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        int currentKind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        switch (currentKind) {
            case 0:
                // Fixed mask 49 here, with flags passed second, right after it.
                app.p2p.composables.LabelessParcelComposables.showScrollableContainer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), flags, composer, this.composable, modifier);
                break;
            case 1: {
                // Example: flags 6 becomes updateChangedFlags(7), so bit 0 is always set whatever
                // the caller stored.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                coroutines.CoroutineComposables.content(modifier, this.composable, composer, updatedFlags);
                break;
            }
            case 2: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.meldevik.ui.MeldeVikComposables.MeldeVikSection(modifier, this.composable, composer, updatedFlags);
                break;
            }
            case 3: {
                // Fixed mask 3079, with flags passed as ZensaTixGrid's first argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079);
                app.compose11.DravoVelKt.ZensaTixGrid(flags, updatedFlags, composer, this.composable, modifier);
                break;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                cyrenex.ui.AccountFormComposables2.IconRow(modifier, this.composable, composer, updatedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind at 0; flags is the last parameter here, unlike in the first constructor.
     */
    public MultiActionLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composable, int defaultsMask, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.composable = composable;
        this.flags = flags;
    }

    public MultiActionLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composable, int flags, int kind, byte overloadMarker) {
        this.kind = kind;
        this.modifier = modifier;
        this.composable = composable;
        this.flags = flags;
    }
}
