/*
 * Fills two ordinal-to-case tables, one for IdentityDocumentType and one for the app.kyc4
 * PaymentMode, so switches over either enum can use case numbers.
 */
package app.mapping3;

import app.kyc4.PaymentMode;

import app.coroutines12.IdentityDocumentType;

/**
 * Switch lookup tables for IdentityDocumentType and TransactionType, built once on class load.
 */
public abstract class CheckTypeSwitchMap {
    public static final int[] $SwitchMap$identity$DocumentType;
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        // Documents map PASSPORT to 1, ID_CARD 2, DRIVING_LICENCE 3 and NONE 4; the array has one
        // slot per IdentityDocumentType constant, so unlisted ones read 0, the default case.
        int[] is = new int[IdentityDocumentType.values().length];
        try {
            // Catching NoSuchFieldError keeps initialisation going when a constant is absent at
            // run time, and its slot stays 0.
            is[IdentityDocumentType.PASSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[IdentityDocumentType.ID_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[IdentityDocumentType.DRIVING_LICENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[IdentityDocumentType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$identity$DocumentType = is;
        // Keyed by app.kyc4.PaymentMode ordinals: Escrow gets 1 and Auto 2.
        int[] is1 = new int[PaymentMode.values().length];
        try {
            is1[PaymentMode.Escrow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[PaymentMode.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$transaction$TransactionType = is1;
    }
}
