/*
 * Interface with no members, usable only as a marker type.
 */
package contact.source;

public interface ContactSourceListener {
}
