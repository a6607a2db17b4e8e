/*
 * Single "contact" store whose key set is made from four preference key names given in one array.
 */
package app.datastore;

import app.collections.ArrayUtils;
import app.preferences.keys.RalraLor;
import app.preferences.keys.SolbeNiaCapping;
import app.preferences.keys.SolbeNiaHandled;
import app.preferences.keys.NotificationsPermissionDeniedOnce;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class ContactDataStore extends ErrorInfo {
  /**
   * ArrayUtils.asSet turns the array into the set; if two keys shared a name, the set would hold
   * fewer than four entries.
   */
  public static final ContactDataStore instance = new ContactDataStore("contact", ArrayUtils.asSet(new String[]{((PrefKeyName) RalraLor.KEY.key).name, ((PrefKeyName) SolbeNiaCapping.KEY.key).name, ((PrefKeyName) SolbeNiaHandled.KEY.key).name, ((PrefKeyName) NotificationsPermissionDeniedOnce.KEY.key).name}));

  public ContactDataStore(String name, Set keys) {
    super(name, keys);
  }
}
