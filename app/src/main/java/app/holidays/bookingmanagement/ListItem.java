/*
 * Declares an empty interface; implementers share this type but gain no members from it.
 */
package app.holidays.bookingmanagement;

public interface ListItem {
}
