package fr.ixvator.repositories.ad.events;

/**
 * A marker event with no data. Listeners cannot tell which removal it reports.
 */
public class RemoveAccountAdByIdSuccessEvent {

    /**
     * Instantiates a new Remove account ad by id success event.
     *
     */
    public RemoveAccountAdByIdSuccessEvent() {
    }

}
