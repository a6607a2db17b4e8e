/*
 * Empty interface; MessagingReceiver casts the component it gets from the context to this type
 * before injecting.
 */
package app.deposit2;

public interface ReceiverEntryPoint {
}
