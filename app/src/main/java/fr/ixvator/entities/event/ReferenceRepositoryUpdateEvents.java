/*
 * Groups data-free event types for the reference repository update steps.
 */
package fr.ixvator.entities.event;

public class ReferenceRepositoryUpdateEvents {
    /**
     * Container for events used during ReferenceRepositoryUpdate
     */

    public ReferenceRepositoryUpdateEvents(){

    }

    /**
     * Like the other nested classes, this type has no fields; receivers act on its class alone.
     */
    public static class CheckVersionEvent {
    }

    public static class DownloadBaseDataEvent {

    }

    public static class DownloadExtDataEvent {
    }

    public static class DownloadOptionsPricesEvent {
    }

    public static class DownloadFinishEvent {
    }

    public static class UpdateMandatoryEvent {
    }
}
