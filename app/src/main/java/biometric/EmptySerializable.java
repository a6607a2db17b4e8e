/*
 * Serializable class with no fields and no methods of its own.
 */
package biometric;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
}
