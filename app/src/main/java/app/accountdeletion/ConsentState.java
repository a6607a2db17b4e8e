/*
 * Empty marker interface for consent states; it declares no methods of its own.
 */
package app.accountdeletion;

public abstract interface ConsentState {

}
