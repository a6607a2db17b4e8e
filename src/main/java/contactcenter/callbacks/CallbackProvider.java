package contactcenter.callbacks;

/**
 * Single accessor returning the callback the implementer holds.
 */
public interface CallbackProvider {
    he0.a_2 getCallback();
}
