/*
 * Empty marker interface with no methods; implementers gain no behavior from it.
 */
package app.authent.notifications;

public interface ComponentItem {
}
