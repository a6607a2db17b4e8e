/*
 * An immutable value holding four network flags, with equals, hashCode and toString built over all
 * of them. Two states are equal only when all four booleans match. The fields are declared in a
 * different order from the constructor parameters, but every method follows the constructor order:
 * connected, validated, metered, then not-roaming.
 */
package app.work;

import app.common.HashCombiner;
import app.parcel5.ObjectUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The parameter order is isConnected, isValidated, isMetered, isNotRoaming. Since all four are
     * boolean, swapping two arguments still compiles and silently stores the wrong flags.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        if (this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses exactly the four fields that equals compares, folded in constructor order, so equal
        // states get equal hashes.
        return Boolean.hashCode(this.isNotRoaming) + HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // ObjectUtils.appendBooleanChar adds the last flag and the closing parenthesis, and its
        // String result is returned unchanged.
        return ObjectUtils.appendBooleanChar(sb, this.isNotRoaming, ')');
    }
}
