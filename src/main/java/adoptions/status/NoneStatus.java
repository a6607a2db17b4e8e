/*
 * Empty StatusBase subtype, shared as NONE with an EmptyText title and Basic tone. Every
 * NoneStatus equals every other and hashes to one constant.
 */
package adoptions.status;

import app.delivery6.StatusBase;

import java.io.Serializable;

import app.text.resource.EmptyText;

import app.tags.IntentTone;

public final class NoneStatus extends StatusBase {

    public static final NoneStatus NONE = new NoneStatus(EmptyText.INSTANCE, IntentTone.Basic);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NoneStatus;
    }

    @Override
    public final int hashCode() {
        return 1405454401;
    }

    @Override
    public final String toString() {
        // Prints None just like NoneIssue, so text output alone can't tell the two apart.
        return "None";
    }

    public NoneStatus(Serializable serializable, Object o) {
        super(serializable, o);
    }
}
