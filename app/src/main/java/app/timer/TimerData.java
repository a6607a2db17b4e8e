/*
 * Immutable value pairing remaining milliseconds with an integer progress; equality and hashing
 * both use both fields, so equal instances hash alike.
 */
package app.timer;

public final class TimerData {
    public final long millisUntilFinished;
    public final int progress;

    public TimerData(long millisUntilFinished, int progress) {
        this.millisUntilFinished = millisUntilFinished;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerData)) {
            return false;
        }
        TimerData other = (TimerData) obj;
        // Both fields must match for two instances to be equal.
        if (this.millisUntilFinished != other.millisUntilFinished) {
            return false;
        }
        return this.progress == other.progress;
    }

    @Override
    public final int hashCode() {
        // Hash is progress plus 31 times the millis hash, e.g. millis 1000 and progress 5 give 5 +
        // 31000 = 31005.
        return Integer.hashCode(this.progress) + Long.hashCode(this.millisUntilFinished) * 0x1f;
    }

    @Override
    public final String toString() {
        return "TimerData(millisUntilFinished=" + this.millisUntilFinished + ", progress=" + this.progress + ")";
    }
}
