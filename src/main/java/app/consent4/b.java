/*
 * Pairs a label string with a c_2 animator, which a_2 reads.
 */
package app.consent4;

public final class b {

    public final String a;

    public final c_2 b;

    public b(String label, c_2 animator) {
        this.a = label;
        this.b = animator;
    }
}
