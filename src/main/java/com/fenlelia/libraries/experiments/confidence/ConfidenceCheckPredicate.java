/*
 * Single-argument function that tells whether performance consent covers one item. The kind picks
 * the check. Kind 0 casts the argument to a ConsentPurposeSpec and asks acceptsPurposes. Any other
 * kind casts it to a Partner and asks acceptsPartners. In both cases the item is passed through
 * Rd0.t_2 inside a one-element array.
 */
package com.fenlelia.libraries.experiments.confidence;

import app.consent7.ConsentPurposeSpec;
import app.consent7.Partner;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ConfidenceCheckPredicate implements Function1 {
    // selects which of the shared lambda bodies runs
    public final int kind;
    public final ConsentGate owner;

    public ConfidenceCheckPredicate(ConsentGate consentGate, int kind) {
        this.kind = kind;
        this.owner = consentGate;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean granted;
        int i = this.kind;
        ConsentGate consentGate = this.owner;
        // An argument of the wrong type for the chosen kind throws ClassCastException at the cast
        // rather than returning false.
        switch (i) {
            case 0:
                granted = consentGate.performanceConsentSource.acceptsPurposes((Collection) Rd0.t_2.R(new ConsentPurposeSpec[]{(ConsentPurposeSpec) obj}));
                break;
            default:
                granted = consentGate.performanceConsentSource.acceptsPartners(Rd0.t_2.O(new Partner[]{(Partner) obj}));
                break;
        }
        // The answer is boxed because Function1 returns Object.
        return Boolean.valueOf(granted);
    }
}
