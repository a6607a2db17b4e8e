/*
 * Mutable holder pairing a file's text content with a map from string keys to lists of strings;
 * both fields stay null until their setters are called.
 */
package fr.ixvator.repositories.file.entities;

import java.util.List;
import java.util.Map;

public class AssetsRetrievedInfo {

    private String mFileContent;
    private Map<String, List<String>> mAssetsList;

    public String getFileContent() {
        return mFileContent;
    }

    public Map<String, List<String>> getAssetsList() {
        return mAssetsList;
    }

    public void setFileContent(final String pFileContent) {
        mFileContent = pFileContent;
    }

    public void setAssetsList(final Map<String, List<String>> pAssetsList) {
        mAssetsList = pAssetsList;
    }
}
