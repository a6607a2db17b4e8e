/*
 * Exposes one shared callback instance whose dispatch throws on every path. Its class initializer
 * builds a single map from AccountType2.class to an AccessToken numbered 1 with BadgeBase.DEFAULT.
 */
package app.ui4;

import app.callback.Callback;
import app.callback.Payload;
import app.parcel5.ObjectUtils;
import java.util.Map;

public final class BindingRegistrarOne implements Callback {

    /**
     * Created before the static block below, since static initializers run in source order.
     */
    public static final BindingRegistrarOne INSTANCE = new BindingRegistrarOne();

    // Never completes normally: a null binding fails after the payload cast, any other binding is rejected.
    @Override
    public final void dispatch(Object binding, Object payload) {
        if (binding == null) {
            Payload slot = (Payload) payload;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<AccountType2> clazz = AccountType2.class;
        BadgeBase type = BadgeBase.DEFAULT;
        AccessToken token = new AccessToken(1, type);
        Map singletonMap = ObjectUtils.singletonClassMap(clazz, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
    }
}
