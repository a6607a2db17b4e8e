/*
 * BaseOptions subclass whose constructor forwards flag and label to the parent, adding public
 * mutable fields for a label continuation, a card serializer, mapper state, code and timeout.
 */
package request;

import options.BaseOptions;
import serialization.DashboardSearchMapperState;
import serialization.EncryptedCardRequestSerializer;
import serialization.FindLabelContinuation;

public final class RequestOptions extends BaseOptions {

    public FindLabelContinuation labelContinuation;

    public EncryptedCardRequestSerializer cardSerializer;

    public DashboardSearchMapperState mapperState;

    public int code;

    public int timeout;

    public RequestOptions(boolean flag, String label) {
        super(flag, label);
    }
}
