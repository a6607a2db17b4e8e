/*
 * Abstract class with no members whose only role is to make every subclass a ModelMarker.
 */
package app.core.model;

public abstract class AbstractModelBase implements ModelMarker {}
