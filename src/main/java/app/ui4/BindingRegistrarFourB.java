/*
 * Supplies one shared callback instance whose dispatch throws on every path. Class loading builds
 * four single-entry maps in order, each keyed by AccountType2.class and holding an AccessToken
 * numbered 1, 2, 3 and then 4 with BadgeBase.DEFAULT. Each map is passed to
 * ObjectUtils.copyUnmodifiable.
 */
package app.ui4;

import app.callback.Callback;
import app.callback.Payload;
import app.parcel5.ObjectUtils;
import java.util.Map;

public final class BindingRegistrarFourB implements Callback {

    /**
     * Static initializers run top to bottom, so this instance is created before any map is built.
     */
    public static final BindingRegistrarFourB INSTANCE = new BindingRegistrarFourB();

    // Never completes normally: a null binding fails after the payload cast, any other binding is rejected.
    @Override
    public final void dispatch(Object binding, Object payload) {
        if (binding == null) {
            // A payload that is not a Payload fails here with ClassCastException before the null
            // throw.
            Payload slot = (Payload) payload;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once when the class initializes; an exception in any step becomes
        // ExceptionInInitializerError.
        Class<AccountType2> clazz = AccountType2.class;
        BadgeBase type = BadgeBase.DEFAULT;
        AccessToken token = new AccessToken(1, type);
        Map singletonMap = ObjectUtils.singletonClassMap(clazz, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz2 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(2, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz2, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz3 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(3, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz3, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
        Class<AccountType2> clazz4 = AccountType2.class;
        type = BadgeBase.DEFAULT;
        token = new AccessToken(4, type);
        singletonMap = ObjectUtils.singletonClassMap(clazz4, token);
        ObjectUtils.copyUnmodifiable(singletonMap);
    }
}
