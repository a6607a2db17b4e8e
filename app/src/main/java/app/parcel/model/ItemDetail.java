/*
 * Abstract type with no members, shared by item detail subclasses.
 */
package app.parcel.model;

public abstract class ItemDetail {
}
