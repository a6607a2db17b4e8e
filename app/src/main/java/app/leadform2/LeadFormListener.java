/*
 * Interface declaring no methods, so implementers need no code.
 */
package app.leadform2;

public interface LeadFormListener {
}
