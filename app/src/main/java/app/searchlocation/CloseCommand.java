/*
 * Search-location command that carries a single request id; equality, hashing and its Close(...)
 * text all depend on that id alone.
 */
package app.searchlocation;


public final class CloseCommand extends SearchLocationCommand {
    public final long searchRequestId;

    public CloseCommand(long searchRequestId) {
        this.searchRequestId = searchRequestId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CloseCommand) && this.searchRequestId == ((CloseCommand) obj).searchRequestId);
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps this in step with equals.
        return Long.hashCode(this.searchRequestId);
    }

    @Override
    public final String toString() {
        return "Close(searchRequestId=" + this.searchRequestId + ")";
    }
}
