package fr.ixvator.repositories.file.events;

import fr.ixvator.repositories.file.entities.AssetsRetrievedInfo;

/**
 * Event to catch when assets for node url are correctly retrieved.
 */

public class GetAssetsForNodeSuccessEvent {

    private final AssetsRetrievedInfo mAssetsRetrievedInfo;


    /**
     * Constructor with the retrieved data.
     *
     * @param pAssetsRetrievedInfo
     *            the assets retrieved info.
     */
    public GetAssetsForNodeSuccessEvent(final AssetsRetrievedInfo pAssetsRetrievedInfo) {
        mAssetsRetrievedInfo = pAssetsRetrievedInfo;
    }

    /**
     * Getter on the asset retrieved information.
     *
     * @return the assets retrieved information.
     */
    public AssetsRetrievedInfo getAssetsRetrievedInfo() {
        return mAssetsRetrievedInfo;
    }

    @Override
    public String toString() {

        return "GetAssetsForNodeSuccessEvent{, mAssetsRetrievedInfo=" + mAssetsRetrievedInfo + "}";
    }
}
