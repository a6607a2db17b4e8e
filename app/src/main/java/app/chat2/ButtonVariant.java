/*
 * Three button variants, with PRIMARY first at ordinal 0.
 */
package app.chat2;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    TERTIARY;
}
