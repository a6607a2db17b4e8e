/*
 * Exposes a field-less ConstraintResult subtype through the static INSTANCE object.
 */
package app.work;

public final class ConstraintsMetObject extends ConstraintResult {
    public static final ConstraintsMetObject INSTANCE = new ConstraintsMetObject();
}
