/*
 * Lists two contact kinds, contacts and calls, as enum constants with no extra data.
 */
package app.contacts;

public enum ContactType
{
    CONTACTS,
    CALLS
    ;
}
