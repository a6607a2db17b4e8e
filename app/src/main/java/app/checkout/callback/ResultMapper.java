/*
 * Abstract converter that turns a list of items into a KSerializer.
 */
package app.checkout.callback;

import kotlinx.serialization.KSerializer;
import java.util.List;

public abstract class ResultMapper {
    public abstract KSerializer convert(List items);
}
