/*
 * Callbacks receiving the before-change and after-change text events that MaterialObservable
 * relays.
 */
package fr.ixvator.design.legacy;

import android.text.Editable;

@Deprecated
public interface MaterialObserver {
  void beforeTextChanged(CharSequence s, int start, int count, int after);
  void afterTextChanged(Editable s);
}
