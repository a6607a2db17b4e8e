/*
 * Holds the picture limit constant, set to 10.
 */
package fr.ixvator.constant;

public class PictureConstants {

    public static final int MAX_PICTURE_ALLOWED = 10;

    private PictureConstants() {
        throw new UnsupportedOperationException();
    }
}
