/*
 * Abstract base for a comment field with a fixed position, name, label and required flag.
 * Subclasses decide how the field is copied, whether it is available, and which OptionState it
 * resolves to from a u0_2 argument.
 */
package domain.comment;

import Qf0.u0_2;

public abstract class CommentField {
    public final int position;
    public final String name;
    public final String label;
    public final boolean required;

    /**
     * Takes name before position, which differs from the order the fields are declared in.
     */
    public CommentField(String name, int position, String label, boolean required) {
        this.position = position;
        this.name = name;
        this.label = label;
        this.required = required;
    }

    public abstract CommentField copyWithState();

    public int getPosition() {
        return this.position;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public boolean isRequired() {
        return this.required;
    }

    public abstract OptionState resolveState(u0_2 esotericStockResponse);

    public abstract boolean isAvailable();
}
