/*
 * Empty marker type implemented by show actions such as ShowDocument and ShowWarrantyPieces.
 */
package app.coroutine10;

public interface ShowAction {
}
