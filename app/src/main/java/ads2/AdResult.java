/*
 * Abstract base for ad-slot load results; Success and SuccessWithLibertix extend it.
 */
package ads2;

public abstract class AdResult {
}
