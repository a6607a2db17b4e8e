package fr.ixvator.services;

import java.util.List;
import java.util.Map;

/**
 * Service for reading bundled assets and sending support messages; results come back through the
 * listeners below.
 */
public interface GlobalService extends BusinessService {

    /**
     *
     * @param path
     * @param depth
     */
    void getAssetsForNode(String path, int depth);

    /**
     *
     * @param name
     * @param email
     * @param message
     * @param typeId
     */
    String sendMessage(String name, String email, String message,String typeId);

    /**
     * Playservice update popup has been show or not
     */
    boolean playServiceUpdatePopUpHasBeenShown();

    /**
     * Set playservice update popup has been show
     */
    void setPlayServiceUpdatePopUpHasBeenShown(boolean playServiceUpdatePopUpHasBeenShown);


    public interface AssetsRetrievingListener extends BusinessServiceListener {

        /**
         * fileContent is null when the node was listed rather than read; fileStructure maps a path
         * to its children.
         */
        void onAssetsRetrieves(String fileContent, Map<String, List<String>> fileStructure);
    }

    /**
     * Called once a support message has gone through; failures arrive through onError.
     */
    public interface MessageSendingListener extends BusinessServiceListener {

        void onMessageSent();
    }

}
