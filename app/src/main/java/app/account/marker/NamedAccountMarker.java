/*
 * AccountMarker variant that carries one name string, set once in the constructor.
 */
package app.account.marker;

public final class NamedAccountMarker implements AccountMarker {

    public final String name;

    public NamedAccountMarker(String name) {
        this.name = name;
    }
}
