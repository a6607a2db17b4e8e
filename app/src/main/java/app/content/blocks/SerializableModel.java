/*
 * Empty abstract serializable base with no fields or methods of its own.
 */
package app.content.blocks;

import java.io.Serializable;

public abstract class SerializableModel implements Serializable {
  
}
