package app.ui.compose4;

import app.chat.TimeWindowRule;

/**
 * TimeWindowRule whose behaviour is the same for every kind value.
 */
public final class TimeWindowPolicy implements TimeWindowRule {

    public final int kind;

    public TimeWindowPolicy(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isAllowed(int i) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean isPast(long j) {
        switch (this.kind) {
            case 0:
                return j < System.currentTimeMillis();
            case 1:
                return j < System.currentTimeMillis();
            case 2:
                return j < System.currentTimeMillis();
            default:
                return j < System.currentTimeMillis();
        }
    }
}
