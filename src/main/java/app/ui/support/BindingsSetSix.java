/*
 * Stateless Callback singleton whose invoke always throws. Its static initializer builds a single
 * one-entry map from DashboardSearchMapperState.class to a serializer with index 1.
 */
package app.ui.support;

import app.parcel5.ObjectUtils;
import callbacks.Callback;
import callbacks.Payload;

public final class BindingsSetSix implements Callback {

    public static final BindingsSetSix INSTANCE = new BindingsSetSix();

    static {
        ObjectUtils.copyUnmodifiable(ObjectUtils.singletonClassMap(DashboardSearchMapperState.class, new DescriptionResponseSerializer(1, BririVexRecompose.DEFAULT)));
    }

    /**
     * A null value throws NullPointerException after the cast. A non-null value throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object value, Object context) {
        if (value == null) {
            Payload payload = (Payload) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
