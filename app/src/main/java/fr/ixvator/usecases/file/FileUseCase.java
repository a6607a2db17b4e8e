/*
 * Stores and reads app-level settings through FileRepository's shared-preferences helpers, each
 * under a fixed key: the listing presentation mode (saved as the ListingType's int value and
 * mapped back with fromValue), whether the app was rated, and the refresh token. The repository
 * holds all the state; this class only adds defaults and type conversion.
 */
package fr.ixvator.usecases.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.listingmodel.ListingType;

import javax.inject.Singleton;

@Singleton
public class FileUseCase {

    private static final String AD_DEFAULT_PRESENTATION_MODE = "ad_default_presentation_mode";
    private static final String APP_ALREADY_RATED = "app_already_rated";
    private static final String REFRESH_TOKEN = "refresh_token";

    @NonNull
    private final FileRepository mFileRepository;


    public FileUseCase(@NonNull FileRepository fileRepository) {
        this.mFileRepository = fileRepository;
    }

    public void setAdsDefaultPresentationMode(ListingType listType) {
        mFileRepository.storeInSharedPreferences(AD_DEFAULT_PRESENTATION_MODE,
                listType.getValue());
    }

    public ListingType getAdsDefaultPresentationMode(boolean isTablet) {
        // This fallback applies only when no mode is stored: on a first launch a tablet gets
        // MOSAIC and a phone gets LIST.
        ListingType defaultPresentationMode = isTablet ? ListingType.MOSAIC : ListingType.LIST;

        return ListingType.fromValue(
                mFileRepository.getIntegerInSharedPreferences(AD_DEFAULT_PRESENTATION_MODE, defaultPresentationMode.getValue())
        );
    }

    public boolean isAppAlreadyRated() {
        return mFileRepository.getBoolInSharedPreferences(APP_ALREADY_RATED, false);
    }

    public void setAppIsRated() {
        mFileRepository.storeInSharedPreferences(APP_ALREADY_RATED, true);
    }

    @Nullable
    public String getRefreshToken() {
        return mFileRepository.getStringInSharedPreferences(REFRESH_TOKEN, null);
    }
}
