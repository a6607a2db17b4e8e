/*
 * Two delivery methods, SMS and EMAIL, plus a typed list of both in order.
 */
package app.notification.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DeliveryMethod {
    SMS,
    EMAIL;

    private static final EnumEntries<DeliveryMethod> entries = EnumEntriesKt.enumEntries(values());
}
