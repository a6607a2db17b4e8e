/*
 * Mutable float width and height pair that defaults to 1 by 1 and prints itself as width, "x",
 * height.
 */
package app.animation3;

public final class Size2 {
    public float width;
    public float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Floats print with a decimal part, so new Size2(2, 3) gives "2.0x3.0".
        sb.append(this.width);
        sb.append("x");
        sb.append(this.height);
        return sb.toString();
    }

    public Size2() {
        this(1.0f, 1.0f);
    }
}
