package fr.ixvator.delegates.pub;

/**
 * @brief    Holder for nested events of PubDelegate
 */
@SuppressWarnings("UnusedDeclaration")
public class PubDelegateEvents {

    /**
     * POJO event tested upon message received when loading ad started.
     */
    public static class LoadAdEvent {
    }

    /**
     * POJO event tested upon message received when ad has been loaded.
     */
    public static class AdLoadedEvent {
    }

    /**
     * POJO event tested upon message received when ad load failed.
     */
    public static class AdLoadFailedEvent {
    }

}
