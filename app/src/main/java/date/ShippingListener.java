/*
 * Interface declaring no methods, so implementers take on no obligations.
 */
package date;

public interface ShippingListener {
}
