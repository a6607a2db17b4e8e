/*
 * Marker interface that makes implementing types Serializable and adds no members.
 */
package app.parcel10;

import java.io.Serializable;

public interface SerializableTarget extends Serializable {
}
