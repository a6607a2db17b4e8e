/*
 * Fills, once when the class loads, two int arrays indexed by enum ordinal that map the listed
 * constants to case numbers starting at 1.
 */
package app.branelio;

import fr.ixvator.repositories.seltavik.entities.norravio.EnabledFeature;
import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus;

// Ordinal lookup tables used by switches over EnabledFeature and KycStatus.
public abstract class ProspectiveTenantSwitchMap {

    public static final int[] $SwitchMap$fr$ixvator$repositories$seltavik$entities$norravio$EnabledFeature;

    public static final int[] $SwitchMap$fr$ixvator$repositories$seltavik$entities$norravio$KycStatus;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. Slots that are
        // never assigned stay 0, a number none of the listed constants gets.
        int[] featureOrdinals = new int[EnabledFeature.values().length];
        try {
            // Each store sits in its own try. If a constant is missing at run time, its
            // NoSuchFieldError is swallowed, that slot stays 0, and the remaining stores still
            // run.
            featureOrdinals[EnabledFeature.CHECKED_IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureOrdinals[EnabledFeature.CHECKED_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            featureOrdinals[EnabledFeature.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$repositories$seltavik$entities$norravio$EnabledFeature = featureOrdinals;
        // The same scheme for KycStatus: PENDING maps to 1, ACCEPTED to 2, NONE to 3 and UNKNOWN
        // to 4, each written at that constant's own ordinal.
        int[] kycOrdinals = new int[KycStatus.values().length];
        try {
            kycOrdinals[KycStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kycOrdinals[KycStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kycOrdinals[KycStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kycOrdinals[KycStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$repositories$seltavik$entities$norravio$KycStatus = kycOrdinals;
    }
}
