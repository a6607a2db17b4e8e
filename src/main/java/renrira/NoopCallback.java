/*
 * Stateless singleton implementation of ApplicationStatus that declares no members of its own.
 */
package renrira;

public final class NoopCallback implements ApplicationStatus {
    public static final NoopCallback INSTANCE = new NoopCallback();
}
