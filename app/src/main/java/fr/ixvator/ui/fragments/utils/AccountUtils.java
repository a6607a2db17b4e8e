/*
 * Builds an ordered list of email candidates with no duplicates, then uses it to fill an
 * autocomplete email field. fillEmailField reads the device accounts from AccountManager and
 * passes them, with the FileRepository, to getMailAddressesFromAccountManager. It puts the result
 * in an ArrayAdapter on the view and pre-fills the first candidate only when the field is empty.
 * Both public methods are annotated as needing the GET_ACCOUNTS permission.
 */
package fr.ixvator.ui.fragments.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresPermission;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.ui.views.materialviews.MaterialCleanableAutoCompleteTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Static stateless methods about Accounts
 */

public final class AccountUtils {

    /**
     * Throwing here makes even a reflective construction fail, since the class only offers static
     * methods.
     */
    private AccountUtils() {
        //Avoid instantiation
        throw new UnsupportedOperationException();
    }

    /**
     * Collects email addresses from the shared preferences and from the device accounts
     *
     * @param fileRepository File repository for sharedPreference
     * @param accounts from AccountManager
     * @return list of distinct email addresses found
     */
    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static List<String> getMailAddressesFromAccountManager(FileRepository fileRepository,
                                                                  Account[] accounts) {
        // LinkedHashSet drops duplicates but keeps first-insertion order, so an address stored in
        // preferences that is also a device account keeps its earlier position.
        LinkedHashSet<String> mailAddresses = new LinkedHashSet<>();

        // Stored preference values are added before any account; a null or empty value is skipped
        // so no blank candidate is offered.
        String adInsertionEmail = fileRepository.getStringInSharedPreferences("ad_insertion_email", null);
        if (!StringUtils.isNullOrEmpty(adInsertionEmail)) {
            mailAddresses.add(adInsertionEmail);
        }

        String contactUserMail = fileRepository.getStringInSharedPreferences("contact_user_mail_id", null);
        if (!StringUtils.isNullOrEmpty(contactUserMail)) {
            mailAddresses.add(contactUserMail);
        }
        // Add email from AccountsManager
        if (accounts != null && accounts.length > 0) {
            // Only account names that fully match the platform email pattern are kept; any other
            // account name is ignored.
            final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            ArrayList<String> gmailAdresses = new ArrayList<String>();
            ArrayList<String> autresAdresses = new ArrayList<String>();

            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    // Matching names containing this substring go before the others, and each
                    // group keeps array order; e.g. accounts [X without it, Y with it] come out as
                    // Y then X.
                    if (account.name.contains("gmail")) { // get gmail account firstly
                        gmailAdresses.add(account.name);
                    } else {
                        autresAdresses.add(account.name);
                    }
                }
            }
            // Added after the preference values, so a device address equal to a stored one is
            // ignored here.
            mailAddresses.addAll(gmailAdresses);
            mailAddresses.addAll(autresAdresses);
        }

        // A null or empty account array leaves only the preference values, possibly an empty list.
        return new LinkedList<>(mailAddresses);
    }

    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public static void fillEmailField(Context context, FileRepository fileRepository,
                                      MaterialCleanableAutoCompleteTextView autoCompleteView) {
        AccountManager accountManager = AccountManager.get(context);
        // The account array comes straight from AccountManager, so its order decides the order
        // within each address group.
        List<String> accountCandidates = getMailAddressesFromAccountManager(fileRepository,
                                                                            accountManager.getAccounts());

        // The adapter gets its own ArrayList copy of the candidates.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                                                          android.R.layout.simple_list_item_1, new ArrayList<String>(accountCandidates));
        autoCompleteView.setAdapter(adapter);

        // set first text in form only if field is empty
        boolean setFirst = StringUtils.isNullOrEmpty(autoCompleteView.getText())
                && !accountCandidates.isEmpty();
        // Both conditions matter: text the user already typed is never overwritten, and get(0)
        // cannot run on an empty list.
        if (setFirst) {
            List<String> user = new ArrayList<>(accountCandidates);
            // The first candidate is the stored insertion address if present, then the contact
            // address, then the first account.
            autoCompleteView.setText(user.get(0 /* first */));
            autoCompleteView.requestLayout();
            // Closes any suggestion drop-down opened when the text was set programmatically.
            autoCompleteView.dismissDropDown();
        }
    }
}
