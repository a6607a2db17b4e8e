/*
 * Empty abstract base; subclasses become Java-serializable by inheriting it.
 */
package app.common2;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
