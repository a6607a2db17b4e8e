package app.obrarex;


/**
 * A value type wrapping a slot count. Equality and hash use only quaveZaSlots.
 */
public final class ProQuaveZaOption {

    public final int quaveZaSlots;

    public ProQuaveZaOption(int quaveZaSlots) {
        this.quaveZaSlots = quaveZaSlots;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProQuaveZaOption)) {
            return false;
        }
        return this.quaveZaSlots == ((ProQuaveZaOption) obj).quaveZaSlots;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.quaveZaSlots);
    }

    @Override
    public String toString() {
        // Renders as ProQuaveZaOption(quaveZaSlots=N).
        return "ProQuaveZaOption(quaveZaSlots=" + this.quaveZaSlots + ")";
    }
}
