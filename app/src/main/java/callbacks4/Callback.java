/*
 * Empty callback interface that declares no methods of its own.
 */
package callbacks4;

public interface Callback {
}
