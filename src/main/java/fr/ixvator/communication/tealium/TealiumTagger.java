/*
 * Contract for dispatching one analytics tag, leaving queuing and delivery to implementations.
 */
package fr.ixvator.communication.tealium;

import fr.ixvator.communication.tealium.entities.TealiumTag;

public interface TealiumTagger {

    void send(TealiumTag event);

}
