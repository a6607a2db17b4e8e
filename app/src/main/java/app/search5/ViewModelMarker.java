/*
 * Abstract class with no members, usable only as a common supertype.
 */
package app.search5;

public abstract class ViewModelMarker {
}
