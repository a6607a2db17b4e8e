package app.voucher;

import app.ui.text.ViewProvider;

/** View provider shared by all voucher types. */
public final class VoucherViewProvider implements ViewProvider {

    /**
     * Single instance shared by all voucher types.
     */
    public static final VoucherViewProvider INSTANCE = new VoucherViewProvider();
}
