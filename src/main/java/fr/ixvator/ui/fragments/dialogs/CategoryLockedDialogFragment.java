package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.core.User;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows why a category cannot be used, picking the message from the validation mode, whether the
 * user is pro and whether the category is in the pro-locked list.
 */
public class CategoryLockedDialogFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "CategoryLockedDialogFragment";

    //endregion


    //region Members

    @Inject
    User mCurrentUser;

    @Inject
    ReferenceRepository mReferenceRepository;

    private OldCategory mCategory;

    private int mAdValidationMode;

    //endregion


    //region Lifecycle

    @Override
    public void onAttach(Context context) {
        // Injection must run before super.onAttach so the injected fields are already set by the
        // time onCreateDialog uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state wins over the arguments; on first creation the arguments from newInstance
        // are read instead.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            mCategory = savedInstanceState.getParcelable("category");
            mAdValidationMode = savedInstanceState.getInt("ad_validation_mode");
        }

        Context context = requireContext();
        // mCategory must be present under "category" in the arguments or saved state, otherwise
        // this throws a NullPointerException.
        String categoryName = mCategory.getName();
        String categoryId = mCategory.getId();

        // Value to know if a parent/sub category is locked for professionals (not available yet)
        boolean isCategoryNotAvailableYet = false;
        List<OldCategory> categoriesLocked = mReferenceRepository.getCategoriesLockedForProfessionals();

        // A level 0 entry is a parent, so only its subcategories are matched against categoryId;
        // any other entry is matched by its own id. The loop stops at the first match.
        for (OldCategory currentCategory : categoriesLocked) {
            if (currentCategory.getLevel() == 0) {
                List<OldCategory> childrenCategories = mReferenceRepository.getSubCategoriesByParentCategoryId(currentCategory.getId());
                for (OldCategory childrenCategory : childrenCategories) {
                    // The flag is overwritten on every child, so the break right after a match is
                    // what keeps a true result from being reset to false.
                    isCategoryNotAvailableYet = TextUtils.equals(categoryId, childrenCategory.getId());
                    if (isCategoryNotAvailableYet) {
                        break;
                    }
                }
            } else {
                isCategoryNotAvailableYet = TextUtils.equals(categoryId, currentCategory.getId());
            }

            if (isCategoryNotAvailableYet) {
                break;
            }
        }

        boolean isCurrentUserPro = mCurrentUser.isPro();

        @StringRes int messageResId;
        // Mode 1 selects the modification messages and mode 2 the prolong messages; any other
        // value, including a missing one (read as 0), falls back to the deposit messages.
        switch (mAdValidationMode) {
            case 1:
                if (isCurrentUserPro) {
                    if (isCategoryNotAvailableYet) {
                        messageResId = R.string.category_not_available_yet_modification_for_pro;
                    } else {
                        messageResId = R.string.category_locked_modification_for_pro;
                    }
                } else {
                    messageResId = R.string.category_locked_modification_for_part;
                }
                break;
            case 2:
                if (isCurrentUserPro) {
                    if (isCategoryNotAvailableYet) {
                        messageResId = R.string.category_not_available_yet_prolong_for_pro;
                    } else {
                        messageResId = R.string.category_locked_prolong_for_pro;
                    }
                } else {
                    messageResId = R.string.category_locked_prolong_for_part;
                }
                break;
            default:
                if (isCurrentUserPro) {
                    if (isCategoryNotAvailableYet) {
                        messageResId = R.string.category_not_available_yet_deposit_for_pro;
                    } else {
                        messageResId = R.string.category_locked_deposit_for_pro;
                    }
                } else {
                    messageResId = R.string.category_locked_deposit_for_part;
                }
                break;
        }

        // Every message string takes the category name as its format argument.
        return new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.dialog_button_ok), null)
                .setMessage(context.getString(messageResId, categoryName))
                .create();
    }

    //endregion


    //region Lifecycle

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves both values under the same keys as newInstance so the restore in onCreateDialog
        // reads them either way.
        super.onSaveInstanceState(outState);
        outState.putParcelable("category", mCategory);
        outState.putInt("ad_validation_mode", mAdValidationMode);
    }

    //endregion


    //region Static methods

    @NonNull
    public static CategoryLockedDialogFragment newInstance(@NonNull OldCategory category, int adValidationModeId) {
        CategoryLockedDialogFragment fragment = new CategoryLockedDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putInt("ad_validation_mode", adValidationModeId);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion
}
