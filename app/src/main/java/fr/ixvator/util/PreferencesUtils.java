/*
 * Static helpers that save and read two debug on/off flags and save an environment name through a
 * FileRepository. Each setting uses one fixed shared-preferences key, so the save and read methods
 * for a setting must keep the same key string.
 */
package fr.ixvator.util;

import fr.ixvator.dataaccess.FileRepository;

public final class PreferencesUtils {

    /**
     * Throws so the class is never instantiated, even through reflection, since every member is
     * static.
     */
    private PreferencesUtils() {

        throw new UnsupportedOperationException();
    }

    public static void saveStethoState(FileRepository fileRepository, boolean isActivated) {

        fileRepository.storeBoolInSharedPreferences("stetho", isActivated);
    }

    public static void saveStrictModeState(FileRepository fileRepository, boolean isActivated) {

        fileRepository.storeBoolInSharedPreferences("strict_mode", isActivated);
    }

    public static boolean isStrictModeActivated(FileRepository fileRepository) {

        return fileRepository.getBoolInSharedPreferences("strict_mode");
    }

    public static boolean isStethoActivated(FileRepository fileRepository) {

        return fileRepository.getBoolInSharedPreferences("stetho");
    }

    public static void saveEnvironment(FileRepository fileRepository, String env) {

        fileRepository.storeInSharedPreferences("env", env);
    }
}
