/*
 * Empty interface that ShowDocumentSource and ShowDocumentWithRes implement, grouping them under
 * one type.
 */
package app.legal;

public interface ShowDocumentEvent {
}
