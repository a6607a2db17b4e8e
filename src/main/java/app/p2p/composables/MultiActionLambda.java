package app.p2p.composables;

/**
 * kind selects which section composable wraps the captured composable and modifier.
 */
public final class MultiActionLambda implements he0.n_2 {
    public final int kind;
    public final int flags;
    public final Y0.r_2 modifier;
    public final T0.e_2 composable;

    /**
     * Defaults to kind 3, where flags is a value argument and the mask is the fixed 3079.
     */
    public MultiActionLambda(int flags, Y0.r_2 modifier, T0.e_2 composable, int defaultsMask) {
        this.kind = 3;
        this.flags = flags;
        this.modifier = modifier;
        this.composable = composable;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        int currentKind = this.kind;
        L0.l composer = (L0.l) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        switch (currentKind) {
            case 0:
                // The mask is the constant 49, and flags is passed to showScrollableContainer as
                // an argument.
                app.p2p.composables.LabelessParcelComposables.showScrollableContainer(L0.w_2.z(49), flags, composer, this.composable, modifier);
                break;
            case 1: {
                int updatedFlags = L0.w_2.z(flags | 1);
                coroutines.CoroutineComposables.content(modifier, this.composable, composer, updatedFlags);
                break;
            }
            case 2: {
                int updatedFlags = L0.w_2.z(flags | 1);
                app.meldevik.ui.MeldeVikComposables.MeldeVikSection(modifier, this.composable, composer, updatedFlags);
                break;
            }
            case 3: {
                int updatedFlags = L0.w_2.z(3079);
                app.compose11.DravoVelKt.ZensaTixGrid(flags, updatedFlags, composer, this.composable, modifier);
                break;
            }
            default: {
                // Any kind above 3 lands here with flags | 1 as its mask.
                int updatedFlags = L0.w_2.z(flags | 1);
                cyrenex.ui.AccountFormComposables2.IconRow(modifier, this.composable, composer, updatedFlags);
                break;
            }
        }
        return Qd0.A_2.a;
    }

    public MultiActionLambda(Y0.r_2 modifier, T0.e_2 composable, int defaultsMask, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.composable = composable;
        this.flags = flags;
    }

    /**
     * The byte parameter only tells this overload apart from the one above; its value is never
     * used.
     */
    public MultiActionLambda(Y0.r_2 modifier, T0.e_2 composable, int flags, int kind, byte overloadMarker) {
        this.kind = kind;
        this.modifier = modifier;
        this.composable = composable;
        this.flags = flags;
    }
}
