/*
 * AutoCloseable holder for a client, an optional Float timeout and a listener set later through
 * setListener. Closing it builds a request from the registration itself and its simple class name,
 * then passes that request to the client.
 */
package app.geolocation;

import Nf0.m_2;

import app.parcel12.t_2;

public final class ListenerRegistration implements AutoCloseable {
    public m_2 listener;
    public final bf.a_2 client;

    /**
     * Boxed, so the timeout may be null.
     */
    public final Float timeout;

    public ListenerRegistration(bf.a_2 client, Float timeout) {
        this.client = client;
        this.timeout = timeout;
    }

    public final void setListener(m_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void close() {
        // The client is cast to a concrete type, so a client of another class throws
        // ClassCastException on close.
        se.e_2 api = (Te.a_2) client;
        String simpleName = ListenerRegistration.class.getSimpleName();
        t_2.g(simpleName, "Listener type must not be empty");
        // Unregisters this listener under its class name as the listener type
        api.b(new te.i_2(this, simpleName), 2418).e(H.a_2.c, Ob.c_2.b_4);
    }
}
