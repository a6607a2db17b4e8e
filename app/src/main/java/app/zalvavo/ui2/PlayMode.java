/*
 * Immutable description of how an animation plays: the number of iterations, whether it restarts
 * when played again, and whether repeats run in reverse. Three presets cover a single play and
 * endless play with or without reversal. Equality, hash and text all derive from the three fields.
 */
package app.zalvavo.ui2;

public final class PlayMode {
    public final int iterations;
    public final boolean restartOnPlay;
    public final boolean reverseOnRepeat;

    /**
     * The endless presets use Integer.MAX_VALUE as their iteration count.
     */
    public static final PlayMode INFINITE_RESTART_REVERSE = new PlayMode(Integer.MAX_VALUE, true, true);
    public static final PlayMode INFINITE_RESTART = new PlayMode(Integer.MAX_VALUE, true, false);
    public static final PlayMode ONCE = new PlayMode(1, false, false);

    public PlayMode(
            int iterations,
            boolean restartOnPlay,
            boolean reverseOnRepeat
    ) {
        this.iterations = iterations;
        this.restartOnPlay = restartOnPlay;
        this.reverseOnRepeat = reverseOnRepeat;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayMode)) {
            return false;
        }
        PlayMode playMode = (PlayMode) obj;
        return this.iterations == playMode.iterations && this.restartOnPlay == playMode.restartOnPlay && this.reverseOnRepeat == playMode.reverseOnRepeat;
    }

    public int hashCode() {
        // Combines the fields with a multiplier of 31; for ONCE this gives (1*31 + 1237)*31 + 1237
        // = 40545, since Boolean.hashCode(false) is 1237. For the MAX_VALUE presets the product
        // wraps around in int arithmetic, and the result stays deterministic.
        int combined = (Integer.hashCode(this.iterations) * 31 + Boolean.hashCode(this.restartOnPlay)) * 31;
        return Boolean.hashCode(this.reverseOnRepeat) + combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlayMode(iterations=");
        sb.append(this.iterations);
        sb.append(", restartOnPlay=");
        sb.append(this.restartOnPlay);
        sb.append(", reverseOnRepeat=");
        sb.append(this.reverseOnRepeat);
        sb.append(")");
        return sb.toString();
    }
}
