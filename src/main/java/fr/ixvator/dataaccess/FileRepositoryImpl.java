/*
 * Keeps app data in three places on Android: one private preferences file for flags, numbers and
 * strings, the app's private files directory for serialized objects and plain text, and the
 * read-only bundled assets. The constructor obtains the context, preferences and asset manager
 * once, and every method shares them. Files written by saveDataIntoFile are read back by loadFile,
 * and files written by saveSimpleTextFile are read back by loadSimpleTextFile. fileExists and
 * deleteFile look in that same directory.
 */
package fr.ixvator.dataaccess;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import fr.ixvator.dataaccess.utils.SimpleCrypto;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * All preferences live in the single private file "fr.ixvator"; private files live under the
 * context's files directory.
 */
@Singleton
public class FileRepositoryImpl implements FileRepository {

    private final static String LOG_KEY = ReferenceRepositoryImpl.class.getSimpleName();

    private Context mContext;
    private SharedPreferences mPreferences;
    private AssetManager mAssetManager;

    /**
     * Maximum heap in kilobytes, computed once at class load. CACHE_SIZE is an eighth of it, so a
     * 262144 KB heap gives 32768; both values appear in toString.
     */
    private static final int MAX_MEMORY = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private static final int CACHE_SIZE = MAX_MEMORY / 8;

    public FileRepositoryImpl(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences("fr.ixvator", Context.MODE_PRIVATE);
        mAssetManager = context.getAssets();
    }

    @Override
    public boolean getBoolInSharedPreferences(String key) {

        // An absent key reads as false, so a stored false and a missing key look the same.
        return mPreferences.getBoolean(key, false);
    }

    @Override
    public void storeBoolInSharedPreferences(String key, boolean bool) {

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, bool);
        // apply writes to disk in the background and reports no failure, but later reads through
        // mPreferences see the new value at once.
        editor.apply();
    }

    @Override
    public void storeIntegerInSharedPreferences(String key, int value) {

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void storeInSharedPreferences(String key, String value) {

        SharedPreferences.Editor edit = mPreferences.edit();

        // The account password is kept encrypted in the preferences
        if (key.equals("private_account_password")) {
            try {
                // getInSharedPreferences decrypts this same key, so the two key strings must stay
                // identical.
                value = SimpleCrypto.encrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        edit.putString(key, value);

        edit.apply();
    }

    @Override
    public String getInSharedPreferences(String key) throws LBCException {
        // Missing keys default to the empty string, so a stored empty value and an absent key both
        // lead to the exception below.
        String result = mPreferences.getString(key, "");

        if ("".equals(result)) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Missing key : " + key);
        }

        if (key.equals("private_account_password")) {
            try {
                result = SimpleCrypto.decrypt(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public String getValueInSharedPreferences(String key) {
        // Unlike getInSharedPreferences, this returns the raw stored string: empty for an absent
        // key, and still encrypted for the password key.
        return mPreferences.getString(key, "");
    }
    
    @Override
    public void saveDataIntoFile(String fileName, Object objectScrap) throws LBCException {

        // MODE_PRIVATE replaces any existing file of that name. The object graph must be
        // Serializable; otherwise writeObject throws and the failure is rethrown as LBCException
        // with the file name.
        try (ObjectOutputStream outputStream =
                new ObjectOutputStream(mContext.openFileOutput(fileName, Context.MODE_PRIVATE))) {

            outputStream.writeObject(objectScrap);
            // Clears the stream's table of already written objects before closing; the stream is
            // also closed when writeObject throws.
            outputStream.reset();
            outputStream.close();
        } catch (Exception e) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Failed to save file " + fileName);
        }
    }

    @Override
    public void saveSimpleTextFile(String fileName, String content) throws LBCException {

        try {
            LBCLogger.d(LOG_KEY, "File dir : "+ mContext.getFilesDir());
            // This is the directory openFileOutput writes into, so fileExists and deleteFile see
            // this file too.
            File mediaFile = new File(mContext.getFilesDir() + "/" + fileName);
            try (Writer output = new BufferedWriter(new FileWriter(mediaFile))) {
                output.write(content);
                output.close();
            }
        } catch (Exception e) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Failed to save simple text file " + fileName);
        }
    }

    @Override
    public Object loadFile(String fileName) throws LBCException {

        // Reads exactly one object, the one written by saveDataIntoFile, and the caller must cast
        // it. A missing file or a class that cannot be found both surface as LBCException.
        try (ObjectInputStream inputStream = new ObjectInputStream(mContext.openFileInput(fileName))) {
            Object objectScrap = inputStream.readObject();
            inputStream.close();

            return objectScrap;
        } catch (ClassNotFoundException | IOException e) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Failed to load file " + fileName);
        }
    }

    @Override
    public String loadSimpleTextFile(String fileName) throws LBCException {
        File file = new File(mContext.getFilesDir() + "/" + fileName);
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;

        // An IOException, including a missing file, is only printed. The method then returns
        // whatever was read so far, which is empty when the file could not be opened.
        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);

            char[] buffer = new char[2048];
            int len;
            // Reads in 2048-char chunks and appends only the len chars actually filled, so a short
            // final read adds no stale characters.
            while ((len = bufferedReader.read(buffer)) != -1) {
                sb.append(String.valueOf(buffer, 0, len));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if(fileReader != null)
                    fileReader.close();
                if(bufferedReader != null)
                    bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return sb.toString();
    }

    @Override
    public Object readFromAssets(String filePath) throws LBCException {
        InputStream inputStream;

        try {
            inputStream = mAssetManager.open(filePath);

            // The buffer is sized from available() and filled by one read call. toString then
            // decodes the bytes with the platform default charset, so the returned Object is a
            // String.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(buffer);
            outputStream.close();
            inputStream.close();

            return outputStream.toString();
        } catch (IOException e) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Failed to load file " + filePath + " from assets");
        }
    }

    @Override
    public List<String> listAssetsNode(String node) {
        List<String> listFiles = new ArrayList<>();

        try {
            String[] files = mAssetManager.list(node);
            for (String file : files) {
                // Names containing "css" anywhere are skipped, for example "style.css" or
                // "cssfiles". An IOException from list leaves the returned list empty.
                if(!file.contains("css"))
                    listFiles.add(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return listFiles;
    }

    @Override
    public boolean fileExists(String fileName) {
        // getFileStreamPath resolves the name inside getFilesDir, the same place the other file
        // methods use.
        return mContext.getFileStreamPath(fileName).exists();
    }

    @Override
    public boolean deleteFile(String fileName) {
        File fileToDelete = new File(mContext.getFilesDir() + "/" + fileName);

        // Returns false when the file is absent or cannot be removed; nothing is thrown.
        return fileToDelete.delete();
    }

    @Override
    public String toString() {
        return "FileRepositoryImpl{" +
                "mContext=" + mContext +
                ", mPreferences=" + mPreferences +
                ", mAssetManager=" + mAssetManager +
                ", MAX_MEMORY=" + MAX_MEMORY +
                ", CACHE_SIZE=" + CACHE_SIZE +
                '}';
    }
}
