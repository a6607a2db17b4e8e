/*
 * Memberless abstract base type; the content lambda casts the view model's collected state to it.
 */
package app.injection;

public abstract class JobCheckableItemModificationState {

}
