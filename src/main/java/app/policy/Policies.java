/*
 * Immutable record of three opt-in flags named partner, trigger and newsletter. equals compares
 * them one by one, hashCode mixes all three, and toString builds a labelled form through helper
 * builders.
 */
package app.policy;

import app.hashing.HashCombiner;

import app.parcel5.ObjectUtils;

import androidx.camera.core.impl.CombineHelpers;

public final class Policies {

    public final boolean optinNewsletter;

    public final boolean optinPartner;

    public final boolean optinTrigger;

    /**
     * Parameters come in the order partner, trigger, newsletter, which differs from the field
     * declaration order, so callers must pass the flags in this order.
     */
    public Policies(boolean optinPartner, boolean optinTrigger, boolean optinNewsletter) {

        this.optinPartner = optinPartner;

        this.optinTrigger = optinTrigger;

        this.optinNewsletter = optinNewsletter;
    }

    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof Policies)) {
            return false;
        }

        Policies policies = (Policies) object;

        // Fields are compared in the same order as the constructor parameters, and the first
        // mismatch returns false.
        if (this.optinPartner != policies.optinPartner) {
            return false;
        }

        if (this.optinTrigger != policies.optinTrigger) {
            return false;
        }

        if (this.optinNewsletter != policies.optinNewsletter) {
            return false;
        }

        return true;
    }

    public final int hashCode() {

        // The partner flag's hash times 31 seeds the hash, HashCombiner folds in the trigger flag
        // with 31, and the newsletter flag's hash is added last.
        int result = Boolean.hashCode(this.optinPartner) * 31;

        boolean optinTrigger = this.optinTrigger;

        return Boolean.hashCode(this.optinNewsletter) + HashCombiner.hashWithBoolean(result, 31, optinTrigger);
    }

    public final String toString() {

        boolean optinPartner = this.optinPartner;

        boolean optinTrigger = this.optinTrigger;

        // Hands the partner and trigger values and the three labels to one helper, then passes the
        // returned builder with the newsletter value and the closing parenthesis to
        // appendAndClose.
        StringBuilder builder = ObjectUtils.newBooleanBuilder(optinPartner, optinTrigger, "Policies(optinPartner=", ", optinTrigger=", ", optinNewsletter=");

        return CombineHelpers.appendAndClose(builder, this.optinNewsletter, ")");
    }
}
