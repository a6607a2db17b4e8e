package fr.ixvator.entities.event;

import androidx.annotation.Nullable;

/**
 * Event holding the access and refresh tokens and a boolean that indicates if the user is logged in
 */

public class TokenRefreshedEvent {

    private String mAccessPair;
    private String mRefreshPair;
    private boolean mIsLogged;

    /**
     * Tokens may be null, for example after a logout.
     */
    public TokenRefreshedEvent(@Nullable String accessPair, @Nullable String refreshPair, boolean isLogged) {
        mAccessPair = accessPair;
        mRefreshPair = refreshPair;
        mIsLogged = isLogged;
    }

    /**
     * Leaves both tokens null and the logged flag false.
     */
    public TokenRefreshedEvent() {
    }

    /**
     * @return the refresh token
     */
    public String getRefreshToken() {
        return mRefreshPair;
    }

    /**
     * @return the access token
     */
    public String getAccessToken() {
        return mAccessPair;
    }

    /**
     * @return true if the user is logged in else false
     */
    public boolean isLogged() {
        return mIsLogged;
    }

    /**
     * Prints both tokens in clear, so logging this event leaks them.
     */
    @Override
    public String toString() {
        return "TokenRefreshedEvent{" +
                "mRefreshPair='" + mRefreshPair + '\'' +
                ", mAccessPair='" + mAccessPair + '\'' +
                ", mIsLogged=" + mIsLogged +
                '}';
    }
}
