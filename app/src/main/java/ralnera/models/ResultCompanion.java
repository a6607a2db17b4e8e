/*
 * Class with no members, exposed through one eagerly created shared INSTANCE.
 */
package ralnera.models;

public final class ResultCompanion {
    public static final ResultCompanion INSTANCE = new ResultCompanion();
}
