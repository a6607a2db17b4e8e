/*
 * Stores and reads developer settings and the selected environment through FileRepository's
 * shared-preference accessors, each setting under a fixed string key. A getter and its setter only
 * work as a pair because both use the same key literal, so changing the key on one side would
 * leave the other reading a different entry. Boolean flags read false when never saved, except the
 * Rx default error handler, which reads true.
 */
package fr.ixvator.common.utils;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.configurations.DebugConfiguration;
import fr.ixvator.repositories.file.FileRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferencesUtils {

    private PreferencesUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The key "stetho" is shared with isStethoActivated, just as "strict_mode", "leak_canary" and
     * "mock_api" are shared with their matching getters below.
     */
    public static void saveStethoState(@NotNull FileRepository fileRepository, boolean isEnable) {
        fileRepository.storeInSharedPreferences("stetho", isEnable);
    }

    public static void saveStrictModeState(@NotNull FileRepository fileRepository, boolean isEnable) {
        fileRepository.storeInSharedPreferences("strict_mode", isEnable);
    }

    public static void saveLeakCanaryState(@NotNull FileRepository fileRepository, boolean isEnable) {
        fileRepository.storeInSharedPreferences("leak_canary", isEnable);
    }

    public static void saveMockApiActivated(@NotNull FileRepository fileRepository, boolean activated) {
        fileRepository.storeInSharedPreferences("mock_api", activated);
    }

    public static void saveDepositVersion(@NotNull FileRepository fileRepository, String version) {
        fileRepository.storeInSharedPreferences("deposit_version", version);
    }

    public static boolean isStrictModeActivated(@NotNull FileRepository fileRepository) {
        return fileRepository.getBoolInSharedPreferences("strict_mode", false);
    }

    public static boolean isLeakCanaryActivated(@NotNull FileRepository fileRepository) {
        return fileRepository.getBoolInSharedPreferences("leak_canary", false);
    }

    /**
     * Reads the same "enforce_ixbenia" key that enforceIxbenia writes, and gives false when it is
     * unset.
     */
    public static boolean isIxbeniaEnforced(@NotNull FileRepository fileRepository) {
        return fileRepository.getBoolInSharedPreferences("enforce_ixbenia", false);
    }

    public static void enforceIxbenia(@NotNull FileRepository fileRepository, boolean value) {
        fileRepository.storeInSharedPreferences("enforce_ixbenia", value);
    }

    public static boolean isRxDefaultErrorHandlerEnabled(@NotNull FileRepository fileRepository) {
        // Defaults to true, so the handler counts as enabled until
        // saveRxDefaultErrorHandlerEnabled stores false.
        return fileRepository.getBoolInSharedPreferences("rx_error_handler", true);
    }

    public static void saveRxDefaultErrorHandlerEnabled(@NotNull FileRepository fileRepository, boolean enabled) {
        fileRepository.storeInSharedPreferences("rx_error_handler", enabled);
    }

    public static boolean isStethoActivated(@NotNull FileRepository fileRepository) {
        return fileRepository.getBoolInSharedPreferences("stetho", false);
    }

    public static boolean isMockApiActivated(@NotNull FileRepository fileRepository) {
        return fileRepository.getBoolInSharedPreferences("mock_api", false);
    }

    @Nullable
    public static String getEnvironment(@NotNull FileRepository fileRepository) {
        // Uses null as the fallback, so callers must handle an environment that was never saved.
        return fileRepository.getStringInSharedPreferences("env", null);
    }

    @Nullable
    public static String getQAOnDemandDomain(@NotNull FileRepository fileRepository) {
        return fileRepository.getStringInSharedPreferences("qa_on_demand_domain", null);
    }

    public static void saveEnvironment(@NotNull FileRepository fileRepository,
                                       @NotNull Configuration configuration) {
        fileRepository.storeInSharedPreferences("env",
                configuration.getEnvironment(),
                true);
        // The QA domain is written only for a DebugConfiguration; saving any other configuration
        // leaves the earlier "qa_on_demand_domain" value in place, so getQAOnDemandDomain can
        // still return it.
        if (configuration instanceof DebugConfiguration) {
            fileRepository.storeInSharedPreferences("qa_on_demand_domain",
                    ((DebugConfiguration) configuration).getQaOnDemandDomain(),
                    true);
        }
    }
}
