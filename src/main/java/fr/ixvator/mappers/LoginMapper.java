package fr.ixvator.mappers;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;

import java.util.Map;

import org.json.JSONObject;

/**
 * Fills the User handed to the constructor from a login response and returns that same instance;
 * it is mutated in place, never copied.
 */
public class LoginMapper extends AbstractEntityMapper<User> {

    private final User mUser;
    private final ReferenceRepository mReferenceRepository;

    public LoginMapper(User user, ReferenceRepository referenceRepository) {
        mUser = user;
        mReferenceRepository = referenceRepository;
    }

    @Override
    protected User process(String jsonString) throws LBCException {

        // Checked before parsing so a missing user fails as a protocol error rather than a
        // NullPointerException midway through filling fields.
        checkUser();

        JSONObject userObj = getJsonObject(jsonString);
        // test the login result of request
        checkLoginResult(userObj, mReferenceRepository);

        // the account type is required to know if we have an enterprise account or particular account
        if (!userObj.has("account_type")) {
            // Thrown before any setter runs, so a response without an account type leaves the user
            // untouched.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "no account type found in LoginMapper process function");
        }

        // set user first and last name
        mUser.setFirstName(userObj.optString("firstname", ""));
        mUser.setLastName(userObj.optString("lastname", ""));
        // set pseudo
        mUser.setPseudo(getJsonStringForKey(userObj, "pseudo"));
        // set phone number
        mUser.setPhone(userObj.optString("phone", ""));
        // set location
        // create user location
        final Location location = new Location();
        // set region
        Region region = mReferenceRepository.getRegion(userObj.optString("region", ""));
        // An unknown or empty region code gets an empty placeholder region with a null department
        // array, so the department lookup below always has a region to call on.
        if (region == null) {
            region = new Region("", "", "", null);
        }
        location.setRegion(region);
        // Looked up through the region just set on the location, so the department can only come
        // from that region.
        Department department = location.getRegion().getDepartmentByAdInsertionId(userObj.optString("dpt_code", ""));
        // if null means that department could not be found in local repository, let's just make some fake department
        if (department == null) {
            // The placeholder department uses id "0" with empty labels; downstream code sees a
            // department, never null.
            department = new Department("0", "", "");
        }
        // set department
        location.setDepartment(department);
        // set the zip code
        location.setZipCode(userObj.optString("zipcode", ""));
        mUser.setLocation(location);

        // set Session token
        if (userObj.has("session_value")) {
            // Only overwritten when present, so a response without a session value keeps any token
            // the user already held.
            mUser.setSessionToken(getJsonStringForKey(userObj, "session_value"));
        }

        // set token
        mUser.setToken(getJsonStringForKey(userObj, "token"));

        // first let's check if user is a store or particular
        String accountType = getJsonStringForKey(userObj, "account_type");

        // "1" is a particular account, anything else a professional one
        mUser.getAccount().setAccountType(accountType.equals("1") ? 1 : 2);
        // store id in case of professional
        mUser.getAccount().setStoreId(getJsonStringForKey(userObj, "admin_id"));

        // check the type of the account
        if (mUser.getAccount().getAccountType().equals(2)) {
            // professional account: convert user information
            mUser.convertPersonalDataPrivateToPro();
        }
        // all went OK, return login success
        return mUser;
    }

    @Override
    protected User process(JSONObject... objects) throws LBCException {
        throw new UnsupportedOperationException();
    }

    private void checkUser() throws LBCException {
        if (mUser == null) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "null user in LoginMapper process function it's quite weird");
        }
    }

    /**
     * Throws on every status other than TRANS_OK; returning normally means the login succeeded.
     */
    private void checkLoginResult(JSONObject userObj, ReferenceRepository referenceRepository) throws LBCException {
        // test the login result of request
        if (!userObj.has("status")) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "no status key found in LoginMapper process function");
        }

        // The comparison is exact and case sensitive, unlike the other response mappers, which
        // compare "ERROR" ignoring case.
        if (!getJsonStringForKey(userObj, "status").equals("TRANS_OK")) {
            Map<String, String> errorsMap = createErrorsMapFromJsonObject(userObj, referenceRepository);
            // if error auth happened, replace receive message by a more natural one
            if (errorsMap.containsKey("passwd") && (errorsMap.get("passwd").equals(referenceRepository.getErrorMessageById("ERROR_AUTH_LOGIN")))) {
                // Matched against the repository message for ERROR_AUTH_LOGIN, so if that
                // reference text changes this branch stops matching and the error falls through to
                // account_inactive.
                errorsMap.put("passwd", "Votre identifiant ou mot de passe est incorrect.");
                throw new LBCException(ErrorType.ERROR_FORM, "", errorsMap);
            } else if (errorsMap.containsKey("error") && (errorsMap.get("error").equals(referenceRepository.getErrorMessageById("ERROR_NO_ACCOUNT")))) {
                // no_account key flags the missing account for upper layers
                errorsMap.put("no_account", referenceRepository.getErrorMessageById("ERROR_NO_ACCOUNT"));
                // Returns the message under both "error" and "no_account" keys; callers check for
                // the "no_account" key.
                throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "", errorsMap);
            }
            // any other error is reported to upper layers as an inactive account
            errorsMap.put("account_inactive", "");
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, "", errorsMap);
        }
    }

}
