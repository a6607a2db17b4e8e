/*
 * Dispatches text-change events to each registered MaterialObserver while holding the observer
 * list's lock, so registering or unregistering cannot change the list mid-dispatch.
 */
package fr.ixvator.design.legacy;

import android.database.Observable;
import android.text.Editable;

@Deprecated
public class MaterialObservable extends Observable<MaterialObserver> {
  public void notifyAfterTextChanged(Editable s) {
    synchronized (mObservers) {
      // Walks the list from last to first, so the most recently registered observer is notified
      // first.
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).afterTextChanged(s);
      }
    }
  }

  public void notifyBeforeTextChanged(CharSequence s, int start, int count, int after) {
    synchronized (mObservers) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).beforeTextChanged(s, start, count, after);
      }
    }
  }
}
