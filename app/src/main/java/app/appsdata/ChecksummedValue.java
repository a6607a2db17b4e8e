/*
 * Pairs a value of type T with a checksum string.
 */
package app.appsdata;

public interface ChecksummedValue<T> {
    String checksum();

    T value();
}
