package app.conversation;


/**
 * Immutable value holding one flag, whether more conversation items can be loaded. Equality, hash
 * code and text all come from that flag alone.
 */
public final class RefreshConversationResult {
    public final boolean canLoadMore;

    public RefreshConversationResult(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshConversationResult)) {
            return false;
        }
        RefreshConversationResult refreshConversationResult = (RefreshConversationResult) obj;
        // Equal exactly when the flags match, so two instances built with true are equal.
        return this.canLoadMore == refreshConversationResult.canLoadMore;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives equal results equal hashes.
        return Boolean.hashCode(this.canLoadMore);
    }

    @Override
    public final String toString() {
        return "RefreshConversationResult(canLoadMore=" + this.canLoadMore + ")";
    }
}
