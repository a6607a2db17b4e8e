package adview.tortenia.lite;

/**
 * Stateless subclass of TorteNiaLiteBase, exposed as one shared instance.
 */
public final class TorteNiaLiteEmpty extends TorteNiaLiteBase {

    public static final TorteNiaLiteEmpty instance = new TorteNiaLiteEmpty();

}
