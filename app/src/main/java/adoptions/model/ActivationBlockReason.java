/*
 * Four reasons an activation can be blocked, spanning bundle, subscription quota and payment
 * provider, plus an entries list.
 */
package adoptions.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationBlockReason {
    OutOfBundle,
    OutOfSubscriptionQuotaOverflow,
    OutOfSubscriptionQuotaNotIncluded,
    PaymentProvider;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
