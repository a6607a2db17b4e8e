/*
 * Lists the voucher display types, SIMPLE_VOUCHER and FULL_VOUCHER, each implementing
 * ViewProviderHolder.
 */
package app.voucher;

import kotlin.enums.EnumEntriesKt;

import app.ui.text.ViewProvider;
import app.ui.text.ViewProviderHolder;
import kotlin.enums.EnumEntries;

/** Voucher display types. */
public enum VoucherType implements ViewProviderHolder {
    SIMPLE_VOUCHER,
    FULL_VOUCHER,;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(VoucherType.values());

    /**
     * Every constant holds the same VoucherViewProvider singleton, so both types share one
     * provider.
     */
    private final ViewProvider viewProvider = VoucherViewProvider.INSTANCE;
}
