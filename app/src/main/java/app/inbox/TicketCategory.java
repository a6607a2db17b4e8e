/*
 * Empty abstract base type that category values such as ConversationsOption extend.
 */
package app.inbox;

public abstract class TicketCategory {
}
