/*
 * Singleton Feature built with 1 and the discount deposit key. Any two instances are equal and
 * share one fixed hash code. toString returns the fixed label BundleDiscountsDeposit rather than
 * the key string.
 */
package app.rollout;

import features.Feature;

public final class BundleDiscountsDepositFeature extends Feature {

    public static final BundleDiscountsDepositFeature INSTANCE = new BundleDiscountsDepositFeature(1, "polaris.cg.domains.discount-deposit-android");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BundleDiscountsDepositFeature;
    }

    @Override
    public final int hashCode() {
        return 1980519767;
    }

    @Override
    public final String toString() {
        return "BundleDiscountsDeposit";
    }

    public BundleDiscountsDepositFeature(int i, Object value) {
        super(i, value);
    }
}
