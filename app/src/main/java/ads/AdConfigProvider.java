/*
 * Contract for objects that report a DisplayAdType, accept an item list and expose a settings map.
 */
package ads;

import java.util.List;
import java.util.Map;

import ads.config.DisplayAdType;

public interface AdConfigProvider {
    DisplayAdType getSource();
    void setItems(List items);
    Map getSettings();
}
