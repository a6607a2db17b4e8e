/*
 * Stateless ResultState case with a shared INSTANCE and no data beyond its type.
 */
package app.dispatch10;

public final class EmptyResultState extends ResultState {

    public static final EmptyResultState INSTANCE = new EmptyResultState();

    public EmptyResultState() {
    }
}
