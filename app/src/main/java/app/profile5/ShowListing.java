/*
 * ProfileIntent carrying one model id; two instances are equal exactly when their ids match, and
 * hash and text come from that id.
 */
package app.profile5;

public final class ShowListing extends ProfileIntent {
    public final long modelId;

    public ShowListing(long modelId) {
        this.modelId = modelId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowListing)) {
            return false;
        }
        ShowListing other = (ShowListing) o;
        return modelId == other.modelId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the id into one int.
        return Long.hashCode(modelId);
    }

    @Override
    public final String toString() {
        return ("ShowListing(modelId=" + modelId + ")");
    }
}
