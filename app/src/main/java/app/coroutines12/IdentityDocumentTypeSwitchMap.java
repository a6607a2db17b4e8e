/*
 * Builds, once at class initialization, an array indexed by IdentityDocumentType ordinal: with
 * NONE 0 through DRIVING_LICENCE 3 it holds {4, 2, 1, 3}.
 */
package app.coroutines12;

public abstract class IdentityDocumentTypeSwitchMap {
    public static final int[] $SwitchMap$app$coroutines12$IdentityDocumentType;

    static {
        int[] cases = new int[IdentityDocumentType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            cases[IdentityDocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[IdentityDocumentType.ID_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[IdentityDocumentType.DRIVING_LICENCE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[IdentityDocumentType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$coroutines12$IdentityDocumentType = cases;
    }
}
