/*
 * Actor with given and family name, birth date, gender and job title fields. The two deprecated
 * fields are written under "spt:"-prefixed JSON keys and still appear whenever they are non-null.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class Person extends Actor {
    // -----------------------------------------------------------------------
    // class Fields listed in alphabetical order
    // -----------------------------------------------------------------------
    public String birthDate;

    public String familyName;

    public String gender;

    public String givenName;

    public String jobTitle;

    @Deprecated
    @SerializedName("spt:userAgent")
    public String sptUserAgent;

    @Deprecated
    @SerializedName("spt:userId")
    public String sptUserId;
}
