/*
 * Member-less interface; a class implementing it gains no methods or state.
 */
package adview.tortenia.lite;

public interface TorteNiaLiteContract {
}
