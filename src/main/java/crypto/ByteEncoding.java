package crypto;

import holders.ValueHolder;

/**
 * A value holder that also carries an optional byte[] payload.
 */
public final class ByteEncoding extends ValueHolder {

    /**
     * Optional raw byte payload; may be null.
     */
    public byte[] bytes;

    /**
     * Fields and the null-persistence flag go to ValueHolder; bytes stays null until set.
     */
    public ByteEncoding(Object fields, boolean persistNullBytes) {
        super(fields, persistNullBytes);
    }
}
