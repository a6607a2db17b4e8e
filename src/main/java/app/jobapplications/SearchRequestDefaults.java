/*
 * Turns a masked call into a full sendZalroRen call on the receiver cast to ZalroRenSender. Each
 * of eighteen optional arguments is tested against its own bit of defaultsMask. All values are
 * then passed on in the callee's order, which puts phone and the continuation first and the three
 * Boolean flags before adId. Whatever the callee returns is returned unchanged.
 */
package app.jobapplications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shipping.variants.ZalroRenPhone;
import fr.ixvator.core.User;
import fr.ixvator.core.search.SearchRequestModel;

/**
 * Fills in defaulted optional arguments before forwarding to sendZalroRen.
 */
public interface SearchRequestDefaults {
    // Every optional argument whose bit is set in defaultsMask is replaced by null.
    static Object searchWithDefaults(SearchRequestDefaults repository, String adId, String message, User user, String email,
            SearchRequestModel searchRequestModel, ZalroRenPhone phone, String name, Boolean sharePhone, Boolean shareEmail,
            Boolean acceptTerms, String firstName, String lastName, String phoneNumber, String address, String zipCode,
            String city, String birthDate, String experience, String education, String availability, String contractType,
            String salary, String coverLetter, String resumeId, String source, ContinuationImpl continuation,
            int defaultsMask) {
        // Bits rise by one position per argument in declaration order, from sharePhone at 0x80 to
        // source at 0x1000000. Bits below 0x80 are never read. Example: defaultsMask 0x180 nulls
        // sharePhone and shareEmail but keeps acceptTerms.
        Boolean sharePhoneOrNull = (defaultsMask & 0x80) != 0 ? null : sharePhone;
        Boolean shareEmailOrNull = (defaultsMask & 0x100) != 0 ? null : shareEmail;
        Boolean acceptTermsOrNull = (defaultsMask & 0x200) != 0 ? null : acceptTerms;
        String firstNameOrNull = (defaultsMask & 0x400) != 0 ? null : firstName;
        String lastNameOrNull = (defaultsMask & 0x800) != 0 ? null : lastName;
        String phoneNumberOrNull = (defaultsMask & 0x1000) != 0 ? null : phoneNumber;
        String addressOrNull = (defaultsMask & 0x2000) != 0 ? null : address;
        String zipCodeOrNull = (defaultsMask & 0x4000) != 0 ? null : zipCode;
        String cityOrNull = (0x8000 & defaultsMask) != 0 ? null : city;
        String birthDateOrNull = (0x10000 & defaultsMask) != 0 ? null : birthDate;
        String experienceOrNull = (0x20000 & defaultsMask) != 0 ? null : experience;
        String educationOrNull = (0x40000 & defaultsMask) != 0 ? null : education;
        String availabilityOrNull = (0x80000 & defaultsMask) != 0 ? null : availability;
        String contractTypeOrNull = (0x100000 & defaultsMask) != 0 ? null : contractType;
        String salaryOrNull = (0x200000 & defaultsMask) != 0 ? null : salary;
        String coverLetterOrNull = (0x400000 & defaultsMask) != 0 ? null : coverLetter;
        String resumeIdOrNull = (0x800000 & defaultsMask) != 0 ? null : resumeId;
        // Because the substitute is null, the callee cannot tell a defaulted argument from one
        // passed as null explicitly.
        String sourceOrNull = (defaultsMask & 0x1000000) != 0 ? null : source;
        // The cast throws ClassCastException when the repository is not an ZalroRenSender. adId,
        // message, email, name, phone, user and searchRequestModel have no mask bit and always
        // pass through unchanged.
        return ((ZalroRenSender) repository)
                .sendZalroRen(phone, continuation, user, searchRequestModel, sharePhoneOrNull, shareEmailOrNull,
                acceptTermsOrNull, adId, message, email, name, firstNameOrNull, lastNameOrNull, phoneNumberOrNull,
                addressOrNull, zipCodeOrNull, cityOrNull, birthDateOrNull, experienceOrNull, educationOrNull,
                availabilityOrNull, contractTypeOrNull, salaryOrNull, coverLetterOrNull, resumeIdOrNull, sourceOrNull);
    }
}
