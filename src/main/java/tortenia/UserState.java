/*
 * Immutable pair of two flags, with equality, hashing and text built from both.
 */
package tortenia;

import app.parcel5.ObjectUtils;

public final class UserState {

    public final boolean isPart;
    public final boolean isLoggedIn;

    /**
     * The isPro parameter is stored in isPart.
     */
    public UserState(boolean isPro,boolean isLoggedIn){
        this.isPart = isPro;
        this.isLoggedIn =isLoggedIn;
    }

    @Override
    public final boolean equals(Object object){
        if(this == object){
            return true;
        }if(!(object instanceof UserState)){
            return false;
        }
        UserState userState = (UserState) object;
        // Two states are equal only when both flags match; the instanceof check also rejects null.
        if(isPart != userState.isPart){
            return false;
        }
        if(isLoggedIn != userState.isLoggedIn){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode(){
        // Example: isPart true and isLoggedIn false give 1231 * 31 + 1237 = 39398.
        int hashCode = Boolean.hashCode(this.isPart);
        return Boolean.hashCode(this.isLoggedIn) + (hashCode * 31);
    }

    @Override
    public final String toString(){
        // Joins both flags with the given labels through ObjectUtils.concatBooleans.
        return ObjectUtils.concatBooleans(this.isPart, this.isLoggedIn, "UserState(isPart=", ", isLoggedIn=", ")");
    }

}
