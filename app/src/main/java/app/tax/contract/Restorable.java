/*
 * Empty interface declaring no members, usable only as a marker type.
 */
package app.tax.contract;

public interface Restorable {
}
