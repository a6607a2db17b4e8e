package app.param;

/**
 * Marker interface declaring no members, beside TopParam.
 */
public interface TopParamElement {
}
