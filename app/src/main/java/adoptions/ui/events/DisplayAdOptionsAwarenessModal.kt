/*
 * Event that asks the ad options screen to show the awareness modal for one option.
 */
package adoptions.ui.events

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

data class DisplayAdOptionsAwarenessModal(val adOptionsAwarenessUiOption: AdOptionsAwarenessUi.Option) :
    AdOptionsEvent
