/*
 * BaseOptions subclass that forwards flag and label to the parent, with mutable response
 * serializer, code and timeout fields.
 */
package request;

import options.BaseOptions;
import serialization.DescriptionResponseSerializer;

public final class RequestSettings extends BaseOptions {

    public DescriptionResponseSerializer responseSerializer;

    public int code;

    public int timeout;

    public RequestSettings(boolean flag, String label) {
        super(flag, label);
    }
}
