/*
 * Holds three string option keys; the constructor throws so the class is never instantiated.
 */
package fr.ixvator.constant;

public class OptionConstants {

    public static final String KEY_OPTION_EDIT = "edit";
    public static final String KEY_OPTION_PHOTO_SUP = "photosup";
    public static final String KEY_OPTION_FIM = "newad";

    private OptionConstants() {
        throw new UnsupportedOperationException();
    }
}
