package app.filter;


/**
 * Value holder for the two flags of a more-options menu; equality and hash use both flags, so two
 * instances with the same flags are interchangeable.
 */
public final class MoreOptions implements MoreOptionsSource {
    public final boolean isUserBlocked;
    public final boolean isUserReportAvailable;

    public MoreOptions(boolean isUserReportAvailable, boolean isUserBlocked) {
        this.isUserReportAvailable = isUserReportAvailable;
        this.isUserBlocked = isUserBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreOptions)) {
            return false;
        }
        MoreOptions moreOptions = (MoreOptions) obj;
        return this.isUserReportAvailable == moreOptions.isUserReportAvailable && this.isUserBlocked == moreOptions.isUserBlocked;
    }

    @Override
    public final int hashCode() {
        // The flags are combined as blocked plus report-available times 31, so swapping the two
        // flag values gives a different hash.
        return Boolean.hashCode(this.isUserBlocked) + (Boolean.hashCode(this.isUserReportAvailable) * 31);
    }

    @Override
    public final String toString() {
        return "MoreOptions(isUserReportAvailable=" + this.isUserReportAvailable + ", isUserBlocked=" + this.isUserBlocked + ")";
    }
}
