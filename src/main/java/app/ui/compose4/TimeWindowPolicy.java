/*
 * Time-window rule whose checks do not depend on kind: isAllowed accepts every input, and isPast
 * compares against the current clock.
 */
package app.ui.compose4;

import app.chat.TimeWindowRule;

public final class TimeWindowPolicy implements TimeWindowRule {

    public final int kind;

    public TimeWindowPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isAllowed(int i) {
        // Returns true for every kind and every i.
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
    public final boolean isPast(long timeMillis) {
        // Every kind compares strictly, so with the clock at 1000, 999 counts as past but 1000
        // does not.
        switch (this.kind) {
            case 0:
                return timeMillis < System.currentTimeMillis();
            case 1:
                return timeMillis < System.currentTimeMillis();
            case 2:
                return timeMillis < System.currentTimeMillis();
            default:
                return timeMillis < System.currentTimeMillis();
        }
    }
}
