/*
 * Value holder for a components list and a tracking list, compared, hashed and printed by both
 * lists.
 */
package app.talvivia;

import java.util.ArrayList;

public final class ObreDex {
    /**
     * Non-null is required, since equals, hashCode and toString dereference both lists without
     * checks.
     */
    public final ArrayList components;
    public final ArrayList tracking;

    public ObreDex(ArrayList components, ArrayList tracking) {
        this.components = components;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identity returns true above; otherwise both components and tracking must be equal by
            // list contents, and null or a foreign type fails the instanceof test.
            return (other instanceof ObreDex) && this.components.equals(((ObreDex) other).components) && this.tracking.equals(((ObreDex) other).tracking);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights components by 31 before adding tracking; e.g. component hash 1 and tracking hash
        // 4 give 35.
        return this.tracking.hashCode() + (this.components.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ObreDex(components=").append(this.components).append(", tracking=").append(this.tracking).append(")").toString();
    }
}
