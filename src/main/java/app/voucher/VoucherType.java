package app.voucher;

import app.jalnodor.EnumEntriesFactory;

import app.ui.text.ViewProvider;
import app.ui.text.ViewProviderHolder;
import app.enums.EnumEntries;

/** Voucher display types. */
public enum VoucherType implements ViewProviderHolder {
    /**
     * Both types share one provider, so the view does not depend on which type is chosen.
     */
    SIMPLE_VOUCHER,
    FULL_VOUCHER,;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntriesOf(VoucherType.values());

    /**
     * Every constant holds the same INSTANCE.
     */
    private final ViewProvider viewProvider = VoucherViewProvider.INSTANCE;
}
