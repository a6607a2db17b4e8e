// A stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), not the real library: no reachable
// registry serves it. The exception that a Single query raises when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
