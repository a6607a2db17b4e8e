/*
 * Adapts a no-argument delegate by kind: kinds 0 and 1 run it and return Unit, kind 2 returns
 * true, kind 3 wraps the AccessToken it returns in a CallFactoryNetworkClient, and any other kind
 * returns its List.
 */
package notificationcenter.ui;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.network5.CallFactoryNetworkClient;

import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import auth.AccessToken;

/*
 * Zero-arg wrapper lambdas that invoke the delegate.
 */
public final class NotificationCenterWrappedLambda implements Function0 {

    public final int kind;
    public final Function0 delegate;

    public NotificationCenterWrappedLambda(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                Function0 dFunc = delegate;
                dFunc.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 l = delegate;
                l.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 fn = delegate;
                fn.invoke();
                return true;
            case 3:
                Function0 ton = delegate;
                // A result that is not an AccessToken throws ClassCastException here.
                AccessToken token = (AccessToken) ton.invoke();
                return new CallFactoryNetworkClient(token);
            default:
                List result;
                try {
                    // the delegate may throw this checked exception undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast accepts null, so a null result is returned as null rather than as
                    // an empty list.
                    result = (List) delegate.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException becomes an empty list; any other exception
                    // from the delegate propagates.
                    result = EmptyList.INSTANCE;
                }
                return result;
        }
    }
}
