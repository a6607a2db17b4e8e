/*
 * Final class with no declared members, so it cannot be subclassed.
 */
package app.parcel.intent;

public final class EmptyDialogHolder {
}
