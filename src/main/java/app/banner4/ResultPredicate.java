/*
 * Checks consent for one item through the owner's consentProvider, with $r8$classId choosing the
 * kind of item: 0 treats obj as a ConsentPurposeSpec, and any other value treats it as a Partner.
 */
package app.banner4;

import java.util.Collection;

import app.collections.ArrayUtils;
import app.consent7.ConsentPurposeSpec;
import app.consent7.Partner;
import kotlin.jvm.functions.Function1;

public final class ResultPredicate implements Function1 {
    public final int $r8$classId;
    public final OptimizelyConsentManager owner;

    public ResultPredicate(OptimizelyConsentManager optimizelyConsentManager, int classId) {
        this.$r8$classId = classId;
        this.owner = optimizelyConsentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // For example, classId 1 with partner p calls hasPartnerConsent on the one-element list
        // [p] and returns its boolean boxed. An obj of the wrong type throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                ConsentPurposeSpec[] consentPurposeSpecArr = {(ConsentPurposeSpec) obj};
                z = this.owner.consentProvider.hasConsent((Collection) ArrayUtils.toList(consentPurposeSpecArr));
                break;
            default:
                Partner[] partnerArr = {(Partner) obj};
                z = this.owner.consentProvider.hasPartnerConsent(ArrayUtils.asList(partnerArr));
                break;
        }
        return z;
    }
}
