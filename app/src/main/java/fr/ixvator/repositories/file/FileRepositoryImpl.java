/*
 * Backs the app's file and preference needs with Android storage: typed key-value reads and writes
 * on one SharedPreferences file, Java-serialized objects and plain text in internal storage, reads
 * from bundled assets and raw resources, temporary files in the cache directory, and asset-tree
 * listings reported through the EventBus. All storage handles are taken from the Context once, in
 * the constructor, and shared by every method. Most failures are logged and turned into null, an
 * empty string or an empty list. saveSimpleTextFile, readFromAssets, readFileFromResources and the
 * returned Singles are the ones that pass errors on.
 */
package fr.ixvator.repositories.file;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.extensions.InputStreamExtensionsKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.BitmapUtils;
import fr.ixvator.common.utils.CloseableUtils;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.repositories.file.entities.AssetsRetrievedInfo;
import fr.ixvator.repositories.file.events.GetAssetsForNodeFailureEvent;
import fr.ixvator.repositories.file.events.GetAssetsForNodeSuccessEvent;
import fr.ixvator.repositories.file.exceptions.AssetsNotFoundException;
import fr.ixvator.repositories.file.exceptions.SaveFileException;
import fr.ixvator.repositories.file.utils.SimpleCrypto;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Single instance shared app-wide; all preference calls go to the one private "fr.ixvator"
 * preferences file.
 */
@Singleton
public class FileRepositoryImpl implements FileRepository {

    /**
     * Used for internal-storage files and raw resources; the other handles below are derived from
     * it once in the constructor.
     */
    private final Context mContext;
    private final File mCacheDirectory;
    /**
     * Receives the success or failure event of listAssetsForNode, which returns nothing itself.
     */
    private final EventBus mEventBus;
    /**
     * Shared by every preference method, including the encrypted ones and getUserUuid, so keys
     * from all of them live in the same namespace.
     */
    private final SharedPreferences mPreferences;
    private final AssetManager mAssetManager;

    @Inject
    public FileRepositoryImpl(@NonNull Context context,
                              @NonNull EventBus eventBus) {
        this.mContext = context;
        this.mCacheDirectory = context.getCacheDir();
        this.mEventBus = eventBus;
        this.mPreferences = context.getSharedPreferences("fr.ixvator", Context.MODE_PRIVATE);
        this.mAssetManager = context.getAssets();
    }

    @Override
    public int getIntegerInSharedPreferences(@NonNull String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    @Override
    public long getLongInSharedPreferences(@NonNull String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    /**
     * Create a new temporary file in cache directory
     * To be release as soon as possible
     *
     * @return The new temporary file
     */
    @Override
    public Single<File> createTemporaryFile() {
        // Nothing is created until subscription, and each subscription creates a separate file;
        // the work runs on the io scheduler.
        return Single.fromCallable(() -> {
            // The current millisecond count is the name prefix. createTempFile appends random
            // characters and, because the suffix is null, the default ".tmp" extension, so two
            // files made in the same millisecond still get distinct names.
            String timeStamp = Long.toString(System.currentTimeMillis());
            File tempFile;
            try {
                tempFile = File.createTempFile(timeStamp, null, mCacheDirectory);
                // Deletion is only registered for normal VM exit, so the file stays on disk until
                // then unless the caller deletes it.
                tempFile.deleteOnExit();
            } catch (IOException e) {
                LBCLogger.e("The file to recognize is null !");
                // Rethrown so the Single ends with the IOException instead of emitting a file.
                throw e;
            }
            return tempFile;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Save bitmap to local file
     *
     * @param bitmap   the bitmap to save
     * @param tempFile the file to write the bitmap into
     * @return saved file
     */
    @Override
    public Single<File> saveBitmapToFile(@NonNull Bitmap bitmap, @NonNull File tempFile) {
        // No scheduler is set here, so the copy runs on the subscribing thread unless the caller
        // adds subscribeOn.
        return Single.fromCallable(() -> {
            InputStreamExtensionsKt.copyToAndClose(BitmapUtils.getByteStreamFromBitmap(bitmap), tempFile);
            return tempFile;
        });
    }

    @Override
    public boolean getBoolInSharedPreferences(@NonNull String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    @Nullable
    @Override
    public String getStringInSharedPreferences(@NonNull String key, @Nullable String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    @Override
    public void storeInSharedPreferences(@NonNull String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new value.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void storeInSharedPreferences(@NonNull String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public void storeInSharedPreferences(@NonNull String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public void storeInSharedPreferences(@NonNull String key, @Nullable String value) {
        // Delegates with commit set to false, so the asynchronous apply path is used.
        storeInSharedPreferences(key, value, false);
    }

    @Override
    public void storeInSharedPreferences(@NonNull String key, @Nullable String data, boolean commit) {
        SharedPreferences.Editor editor = mPreferences.edit().putString(key, data);
        if (commit) {
            // commit blocks the calling thread until the write reaches disk; its boolean result is
            // ignored.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public void removeKeyFromSharedPreferences(@NonNull String key) {
        mPreferences.edit().remove(key).apply();
    }

    /**
     * Writes data with Java serialization into an app-private file, replacing any earlier content,
     * so data must be Serializable. Any exception, including NotSerializableException or a failed
     * open, is only logged, and the caller cannot tell that the save failed.
     */
    @Override
    public void saveDataIntoFile(@NonNull String filename, Object data) {
        ObjectOutputStream objectStream = null;
        try {
            objectStream = new ObjectOutputStream(mContext.openFileOutput(filename, Context.MODE_PRIVATE));
            objectStream.writeObject(data);
        } catch (Exception e) {
            LBCLogger.d(e, "A problem occurred while saving data into file");
        } finally {
            CloseableUtils.close(objectStream);
        }
    }

    /**
     * Writes data as the whole content of filesDir/filename, replacing any earlier file; a
     * filename with subfolders works only if those folders already exist. Every exception,
     * including the NullPointerException from null data, is logged and rethrown as
     * SaveFileException.
     */
    @Override
    public void saveSimpleTextFile(@NonNull String filename, String data) throws SaveFileException {
        LBCLogger.d("Called saveSimpleTextFile");
        BufferedWriter bufferedWriter = null;
        FileWriter fileWriter = null;
        try {
            File fileToWrite = new File(mContext.getFilesDir() + "/" + filename);
            fileWriter = new FileWriter(fileToWrite);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(data);
        } catch (Exception e) {
            LBCLogger.d(e, "A problem occurred while saving file : ");
            throw new SaveFileException();
        } finally {
            // The BufferedWriter is closed first so its buffer is flushed into the still-open
            // FileWriter; in the other order the buffered text would be lost.
            CloseableUtils.close(bufferedWriter);
            CloseableUtils.close(fileWriter);
        }
    }

    /**
     * Reverses saveDataIntoFile. It returns the deserialized object, or null when the file is
     * missing, unreadable or holds a class this build lacks; the cast is left to the caller.
     */
    @Override
    public Object loadFile(@NonNull String filename) {
        Object data = null;
        ObjectInputStream objectStream = null;
        try {
            objectStream = new ObjectInputStream(mContext.openFileInput(filename));
            data = objectStream.readObject();
            objectStream.close();
        } catch (ClassNotFoundException | IOException e) {
            LBCLogger.d(e, "A problem occurred while loading file");
        } finally {
            CloseableUtils.close(objectStream);
        }
        return data;
    }

    /**
     * Reads filesDir/filename as text. Although the interface declares throws Exception,
     * IOExceptions, including a missing file, are only logged here, so the result is an empty
     * string or whatever was read before the failure.
     */
    @Override
    public String loadSimpleTextFile(@NonNull String filename) {
        StringBuilder sb = new StringBuilder();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            final File file = new File(mContext.getFilesDir() + "/" + filename);

            char[] buffer = new char[2048];
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);

            int tempCount;
            // read returns how many chars it filled, so only that part is appended. A 5000-char
            // file is read as 2048, 2048 and 904 chars before -1 ends the loop.
            while ((tempCount = bufferedReader.read(buffer)) != -1) {
                sb.append(String.valueOf(buffer, 0, tempCount));
            }

        } catch (IOException e) {
            LBCLogger.d(e, "A problem occurred while loading text file : ");
        } finally {
            CloseableUtils.close(fileReader);
            CloseableUtils.close(bufferedReader);
        }
        return sb.toString();
    }

    /**
     * Returns the asset's whole content as a String typed as Object, with the bytes decoded in the
     * platform default charset by ByteArrayOutputStream.toString. Any IOException, such as a
     * missing path, becomes AssetsNotFoundException.
     */
    @Override
    public Object readFromAssets(@NonNull String path) throws AssetsNotFoundException {
        InputStream inputStream = null;
        Object content = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = mAssetManager.open(path);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(buffer);
            content = byteArrayOutputStream.toString();
        } catch (IOException ex) {
            LBCLogger.d(ex, "A problem occurred while reading from assets");
            throw new AssetsNotFoundException();
        } finally {
            CloseableUtils.close(byteArrayOutputStream);
            CloseableUtils.close(inputStream);
        }
        return content;
    }

    /**
     * Unlike the other readers, this one decodes as UTF-8 and lets any IOException, including a
     * missing resource, reach the caller. try-with-resources closes the raw stream even when
     * reading fails.
     */
    @Override
    public String readFileFromResources(int resource) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[1024];

        try (InputStream is = mContext.getResources().openRawResource(resource)) {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        }

        return writer.toString();
    }

    @Override
    public boolean fileExists(@NonNull String path) {
        // getFileStreamPath resolves a bare name inside the app's files directory and rejects
        // names containing a path separator, while deleteFile accepts subpaths.
        File fileStreamPath = mContext.getFileStreamPath(path);
        return fileStreamPath != null && fileStreamPath.exists();
    }

    @Override
    public boolean deleteFile(@NonNull String path) {
        File fileToDelete = new File(mContext.getFilesDir() + "/" + path);
        // Returns false when the file is missing or is a non-empty directory, since File.delete
        // removes only files and empty directories.
        return fileToDelete.delete();
    }

    //====================================================================================//
    // Implements asset resources APIs
    //====================================================================================//

    @Override
    public void listAssetsForNode(@NonNull final String node, final int nesting) {
        // The result is posted on the EventBus rather than returned. The work runs on the io
        // scheduler and the event is posted on the main thread, and any exception inside the
        // callable, such as AssetsNotFoundException, leads to the failure event.
        LBCLogger.i("Calling getAssetsForNode");
        Single.fromCallable(() -> {
            AssetsRetrievedInfo assetsRetrievedInfo = new AssetsRetrievedInfo();
            List<String> assetsList = listAssetsNode(node);
            // A node with no listed children is treated as a file and its text is read; when
            // children exist, the content stays null. A failed read throws, so the failure event
            // is posted.
            String fileContent = !CollectionUtils.isEmpty(assetsList) ? null : (String) readFromAssets(node);
            assetsRetrievedInfo.setFileContent(fileContent);

            // With nesting 0 the map holds one entry keyed "" with the direct children. A
            // childless node gives one entry keyed by its file content with an empty list.
            // Otherwise each child path maps to its own children, only one level deep whatever
            // nesting is: node "help" with children a and b gives keys "help/a" and "help/b".
            // LinkedHashMap keeps the listing order.
            Map<String, List<String>> assetMap = new LinkedHashMap<>();
            // Node only case
            if (nesting == 0) {
                assetMap.put("", assetsList);
            } else if (CollectionUtils.isEmpty(assetsList)) {
                assetMap.put(fileContent, assetsList);
            } else {
                // Node and subnodes
                for (String asset : assetsList) {
                    assetMap.put(node + "/" + asset, listAssetsNode(node + "/" + asset));
                }
            }
            assetsRetrievedInfo.setAssetsList(assetMap);
            return assetsRetrievedInfo;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(assetsRetrievedInfo -> {
            LBCLogger.i("getAssetsForNode success");
            mEventBus.post(new GetAssetsForNodeSuccessEvent(assetsRetrievedInfo));
        }, throwable -> {
            LBCLogger.i(throwable, "getAssetsForNode failed : ");
            mEventBus.post(new GetAssetsForNodeFailureEvent());
        });
    }

    /**
     * Drops every entry whose name contains "css" anywhere, so a "css" folder and a "style.css"
     * file are both dropped. An IOException gives an empty list, which listAssetsForNode then
     * treats as a file node.
     */
    private List<String> listAssetsNode(@NonNull final String node) {
        List<String> listWithoutCssFolder = new ArrayList<>();
        try {
            String[] list = mAssetManager.list(node);
            for (String val : list) {
                if (!val.contains("css")) {
                    listWithoutCssFolder.add(val);
                }
            }
        } catch (IOException e) {
            LBCLogger.d(e, "A problem occurred while listing assets node");
        }
        return listWithoutCssFolder;
    }

    @Override
    public void storeEncryptedInSharedPreferences(@NonNull String key, @NonNull String data) {
        // The SimpleCrypto output is stored as an ordinary string, so getStringInSharedPreferences
        // on the same key returns the encrypted text, not the original.
        mPreferences.edit().putString(key, SimpleCrypto.encrypt(data)).apply();
    }

    @Nullable
    @Override
    public String getDecryptedInSharedPreferences(@NonNull String key) {
        String data = mPreferences.getString(key, null);
        // A missing or empty stored value is returned unchanged, without decrypting.
        return !StringUtils.isNullOrEmpty(data) ? SimpleCrypto.decrypt(data) : data;
    }

    @NonNull
    @Override
    public String getUserUuid() {
        // The id is created on the first call and saved under "device_uuid" with apply, so later
        // calls, even immediate ones, get the same value; if that key is removed, the next call
        // makes a new one.
        String result = getStringInSharedPreferences("device_uuid", null);
        if (result == null) {
            result = UUID.randomUUID().toString();
            storeInSharedPreferences("device_uuid", result);
        }
        return result;
    }
}
