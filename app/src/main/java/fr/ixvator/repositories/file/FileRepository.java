package fr.ixvator.repositories.file;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import fr.ixvator.repositories.file.exceptions.AssetsNotFoundException;
import fr.ixvator.repositories.file.exceptions.SaveFileException;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

/**
 * Access to app preferences, private files, assets and raw resources; preference getters return
 * the given default when the key is absent.
 */
public interface FileRepository {

    int getIntegerInSharedPreferences(String key, int defaultValue);

    long getLongInSharedPreferences(String key, long defaultValue);

    Single<File> createTemporaryFile();

    Single<File> saveBitmapToFile(@NonNull Bitmap bitmap, @NonNull File file);

    boolean getBoolInSharedPreferences(String key, boolean defaultValue);

    String getStringInSharedPreferences(String key, @Nullable String defaultValue);

    void storeInSharedPreferences(String key, boolean value);

    /**
     * Store an integer into the {@link android.content.SharedPreferences}.
     *
     * @param key   the key of the value that will be stored in preferences
     * @param value the integer to store into preferences
     */
    void storeInSharedPreferences(String key, int value);

    void storeInSharedPreferences(String key, long value);

    void storeInSharedPreferences(String key, @Nullable String value);

    /**
     * When commit is true the write is done synchronously; otherwise it is queued asynchronously.
     */
    void storeInSharedPreferences(String key, @Nullable String value, boolean commit);

    void removeKeyFromSharedPreferences(String key);

    /**
     * Failures are not reported to the caller.
     */
    void saveDataIntoFile(String filename, Object data);

    void saveSimpleTextFile(String filename, String data) throws SaveFileException;

    /**
     * Load data from file
     *
     * @param filename The file name from which data has to be loaded
     * @return The object contained into file, null otherwise
     */
    Object loadFile(String filename);

    /**
     * Load data from a simple text file
     *
     * @param filename The file name from which data has to be loaded
     * @return The text contained into file
     */
    String loadSimpleTextFile(String filename) throws Exception;

    /**
     * Read data from assets
     *
     * @param filename Relative path of the file resource to load
     * @return File content
     * @throws AssetsNotFoundException Thrown when the asset can't be read
     */
    Object readFromAssets(String filename) throws AssetsNotFoundException;

    String readFileFromResources(@RawRes int resId) throws IOException;

    boolean fileExists(String filename);

    boolean deleteFile(String path);

    /**
     * Results are delivered through posted events rather than a return value.
     */
    void listAssetsForNode(String node, int nesting);

    void storeEncryptedInSharedPreferences(@NonNull String key, @NonNull String value);

    @Nullable
    String getDecryptedInSharedPreferences(@NonNull String key);

    /**
     * Randomly generates and saves a unique ID for the current user.
     */
    @NonNull
    String getUserUuid();
}
