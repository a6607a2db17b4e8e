/*
 * Callback interface with two actions: one receives an Ad, the other takes no arguments.
 */
package ad.callbacks;

import fr.ixvator.core.ad.Ad;

public interface AdActionListener {
    void onShowQuickReply(Ad ad);
    void onNewSearchWithShippable();
}
