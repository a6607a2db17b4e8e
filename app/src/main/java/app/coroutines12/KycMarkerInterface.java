/*
 * Interface with no methods, serving only to tag implementing types.
 */
package app.coroutines12;

public interface KycMarkerInterface {
}
