/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.deletead;

public interface DeleteAdContract {
}
