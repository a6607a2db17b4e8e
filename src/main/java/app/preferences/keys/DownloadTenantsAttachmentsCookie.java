/*
 * Declares the shared key download_tenants_attachments_cookie under UserStatePrefKey, with a null
 * default and equality decided by type only.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class DownloadTenantsAttachmentsCookie extends UserStatePrefKey {
    public static final DownloadTenantsAttachmentsCookie KEY =
            new DownloadTenantsAttachmentsCookie(
            PrefKeyFactory.stringKey("download_tenants_attachments_cookie"),
            null);

    public DownloadTenantsAttachmentsCookie(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so instanceof matches only this type; every instance equals KEY, and
        // the constant from hashCode keeps hash-based collections consistent.
        return this == other || other instanceof DownloadTenantsAttachmentsCookie;
    }

    @Override
    public int hashCode() {
        return -1389930038;
    }

    @Override
    public String toString() {
        return "DownloadTenantsAttachmentsCookie";
    }
}
