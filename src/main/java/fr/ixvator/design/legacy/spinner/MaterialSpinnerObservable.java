/*
 * Fans a spinner selection out to each registered MaterialSpinnerObserver.
 */
package fr.ixvator.design.legacy.spinner;

import android.database.Observable;
import android.view.View;
import android.widget.AdapterView;

@Deprecated
public class MaterialSpinnerObservable extends Observable<MaterialSpinnerObserver> {

  public void notifyOnItemSelected(AdapterView<?> parent, View view, int position, long id) {
    synchronized (mObservers) {
      // Holds the observer list lock and calls the most recently registered observer first.
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).onItemSelected(parent, view, position, id);
      }
    }
  }
}
