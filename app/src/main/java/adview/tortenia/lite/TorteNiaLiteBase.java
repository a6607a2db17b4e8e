package adview.tortenia.lite;

/**
 * Base type with no members; TorteNiaLiteEmpty is the one subclass shown.
 */
public abstract class TorteNiaLiteBase {
}
