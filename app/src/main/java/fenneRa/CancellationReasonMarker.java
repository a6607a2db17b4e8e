/*
 * Empty marker interface declaring no methods; implementors gain only this type.
 */
package fenneRa;

public interface CancellationReasonMarker {
}
