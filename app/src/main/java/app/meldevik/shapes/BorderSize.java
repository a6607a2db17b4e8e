/*
 * Contract for an object that reports a width and a height as longs.
 */
package app.meldevik.shapes;

public interface BorderSize {
    long getWidth();

    long getHeight();
}
