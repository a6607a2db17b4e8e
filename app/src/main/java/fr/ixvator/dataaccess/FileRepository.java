/*
 * Declares local storage access: storing booleans, ints and strings in shared preferences and
 * reading booleans and strings back, saving and loading object and plain-text files, reading and
 * listing bundled assets, and deleting or checking files. Six of the methods may throw
 * LBCException.
 */
package fr.ixvator.dataaccess;

import fr.ixvator.exceptions.LBCException;

import java.util.List;

public interface FileRepository {

    boolean getBoolInSharedPreferences(String key);

    void storeBoolInSharedPreferences(String key, boolean bool);

    void storeIntegerInSharedPreferences(String key, int value);

    void storeInSharedPreferences(String key, String value);

    /**
     * This is the only string getter declared to throw LBCException; getValueInSharedPreferences
     * returns a String without it.
     */
    String getInSharedPreferences(String key) throws LBCException;

    String getValueInSharedPreferences(String key);

    void saveDataIntoFile(String fileName, Object object) throws LBCException;

    void saveSimpleTextFile(String fileName, String content)  throws LBCException;

    Object loadFile(String fileName)  throws LBCException;

    String loadSimpleTextFile(String fileName)  throws LBCException;

    Object readFromAssets(String fileName)  throws LBCException;

    List<String> listAssetsNode(String nodeName);

    boolean deleteFile(String fileName);

    boolean fileExists(String fileName);
}
