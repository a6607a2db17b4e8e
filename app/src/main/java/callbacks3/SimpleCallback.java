/*
 * Empty interface that declares no methods for implementers to supply.
 */
package callbacks3;

public interface SimpleCallback {
}
