/*
 * Records one pointer's state for one event: its current and previous time, position and pressed
 * state, plus pressure, type code, scroll delta, consumption flags and optional historical
 * samples. Consumption follows the previous link. isConsumed and markConsumed forward along
 * previous until they reach a change with no previous, so a copy from copyWith shares consumption
 * with its source. getHistorical never returns null, and toString names the type codes.
 */
package pointer.input;

import kotlin.collections.EmptyList;

import geometry.OffsetFormatter;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * position, previousPosition and scrollDelta are packed longs, and toString prints each of
     * them through OffsetFormatter.format.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Type codes 1 to 4 print as Touch, Mouse, Stylus and Eraser; any other code prints as
     * Unknown.
     */
    public final int type;
    public final long scrollDelta;
    /**
     * When this is set, consumption is read from and written to the end of this chain instead of
     * this change's own flags.
     */
    public PointerInputChange previous;
    /**
     * In this class both flags are always set together: the constructor gives both
     * isInitiallyConsumed, and markConsumed sets both to true.
     */
    public boolean consumedDown;
    public boolean consumedUp;
    /**
     * The main constructor zeroes this, and only the constructor that also takes historical sets
     * it to a caller's value.
     */
    public long accumulatedScroll;
    /**
     * This stays null unless the constructor that takes a historical list set it; readers should
     * use getHistorical, which turns null into an empty list.
     */
    public List historical;

    /**
     * Every other constructor delegates here; isInitiallyConsumed seeds both consumption flags,
     * and historical stays null.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.accumulatedScroll = 0L;
        this.consumedDown = isInitiallyConsumed;
        this.consumedUp = isInitiallyConsumed;
    }

    /**
     * Builds a change that is never pressed and has no scroll delta.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type) {
        // accumulatedScroll also stays 0 and historical stays null.
        this(id, uptimeMillis, position, false, pressure, previousUptimeMillis, previousPosition, previousPressed, isInitiallyConsumed, type, 0L);
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, long accumulatedScroll) {
        // Delegates with isInitiallyConsumed false, so the change starts unconsumed;
        // accumulatedScroll is assigned after the main constructor has zeroed it.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.accumulatedScroll = accumulatedScroll;
    }

    public final List getHistorical() {
        List list = this.historical;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final long getPreviousPosition() {
        return this.previousPosition;
    }

    public final boolean isPreviousPressed() {
        return this.previousPressed;
    }

    public final boolean isConsumed() {
        PointerInputChange change = this.previous;
        // Recurses to the last change in the chain and reports its flags; with no previous,
        // consumedDown false and consumedUp true gives true.
        return change != null ? change.isConsumed() : this.consumedDown || this.consumedUp;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    /**
     * Only the last change in the chain gets its flags set; a linked change keeps its own flags as
     * they were.
     */
    public final void markConsumed() {
        PointerInputChange change = this.previous;
        if (change == null) {
            this.consumedDown = true;
            this.consumedUp = true;
        } else {
            if (change != null) {
                change.markConsumed();
            }
        }
    }

    /**
     * Copies every field except position, previousPosition and historical, which come from the
     * arguments. The copy starts unconsumed, and previous points at the source's previous, or at
     * the source itself when the source has none.
     */
    public static PointerInputChange copyWith(PointerInputChange changeCopy, long position, long previousPosition, ArrayList historical) {
        PointerInputChange copy = changeCopy;
        long id = changeCopy.id;
        long uptimeMillis = changeCopy.uptimeMillis;
        boolean pressed = changeCopy.pressed;
        float pressure = changeCopy.pressure;
        long previousUptimeMillis = changeCopy.previousUptimeMillis;
        boolean previousPressed = changeCopy.previousPressed;
        int type = changeCopy.type;
        long scrollDelta = changeCopy.scrollDelta;
        PointerInputChange change = new PointerInputChange(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type, historical, scrollDelta, changeCopy.accumulatedScroll);
        change.previous = changeCopy.previous;
        PointerInputChange change2 = changeCopy.previous;
        if (change2 != null) {
            copy = change2;
        }
        // Example: copying A, which has no previous, gives a copy linked to A, and copying that
        // copy also links to A, so marking either copy consumed sets A's flags.
        change.previous = copy;
        return change;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PointerInputChange(id=");
        builder.append("PointerId(value=" + this.id + ")")
                .append(", uptimeMillis=").append(this.uptimeMillis)
                .append(", position=").append(OffsetFormatter.format(this.position))
                .append(", pressed=").append(this.pressed)
                .append(", pressure=").append(this.pressure)
                .append(", previousUptimeMillis=").append(this.previousUptimeMillis)
                .append(", previousPosition=").append(OffsetFormatter.format(this.previousPosition))
                .append(", previousPressed=").append(this.previousPressed)
                .append(", isConsumed=").append(this.isConsumed())
                .append(", type=");
        int i = this.type;
        // For example, type 2 prints Mouse, and 0 or 5 print Unknown.
        builder.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch")
                .append(", historical=").append(this.getHistorical())
                .append(",scrollDelta=").append(OffsetFormatter.format(this.scrollDelta))
                .append(')');
        return builder.toString();
    }
}
