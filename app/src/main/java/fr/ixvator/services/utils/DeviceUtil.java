package fr.ixvator.services.utils;

import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.exceptions.LBCException;

import java.util.UUID;

/**
 * Class that provides a set of static methods for a device
 *
 */
public class DeviceUtil {

    /**
     * Private constructor with throw exception to avoid getting instance
     */
    private DeviceUtil() {
        // Avoid instance creation
        throw new UnsupportedOperationException();
    }

    /**
     * Generate device id with mail hashcode and a random UUID
     */
    private static String generateDeviceID(String mail) {
        // The mail hash fills the high 64 bits and a random string hash fills the low bits. Each
        // half is an int widened to long, so sign extension sets the upper 32 bits of a half to
        // all ones when the hash is negative. A null mail throws NullPointerException here.
        return new UUID(mail.hashCode(), UUID.randomUUID().toString().hashCode()).toString();
    }

    /**
     * Get device id, generating and storing a new one if none is stored yet
     *
     * @param fileRepository the repository holding the shared preferences
     * @param mail           the user mail
     * @return device id
     */
    public static String getDeviceID(FileRepository fileRepository, String mail) {
        // Stays null if the read throws, which the null check below relies on.
        String deviceID = null;
        try {
            deviceID = fileRepository.getInSharedPreferences("device_id");
        } catch (LBCException e) {
            // Nothing specific for this kind of exception
        }
        // A null result and a swallowed LBCException both lead here, so a read failure generates
        // and stores a new id.
        if (deviceID == null) {
            deviceID = generateDeviceID(mail);
            // The id is stored before it is returned, so later calls read the same value instead
            // of drawing a new random part.
            saveDeviceId(fileRepository, deviceID);
        }
        return deviceID;
    }

    /**
     * Save device id
     */
    private static void saveDeviceId(FileRepository fileRepository, String deviceIDValue) {
        // This key must match the one read in getDeviceID, or every call would produce a fresh id.
        fileRepository.storeInSharedPreferences("device_id", deviceIDValue);
    }
}
