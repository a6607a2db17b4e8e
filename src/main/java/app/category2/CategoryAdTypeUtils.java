/*
 * Validates category ad type data from a CategoryResponse and turns it into a list of label and
 * description entries. For sell, buy, let and rent, in that order, collectAdTypes checks whether
 * the category's rights allow the type. It then requires the matching ad type and hands it to
 * addAdTypeEntry with an AdTypeInvoker bound to the shared list. addAdTypeEntry calls back only
 * when both label and description are present. Any missing piece raises InconsistentDataException
 * through throwInconsistentData, with a message naming the missing JSON path.
 */
package app.category2;

import adtype.AdTypeInvoker;

import fr.ixvator.common.repositories.legacy.commandprocessor.exceptions.InconsistentDataException;
import fr.ixvator.repositories.categories.entities.CategoryResponse;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import strings.StringFormatter;

public abstract class CategoryAdTypeUtils {

    /**
     * Passes label and description to onEntry only when both are present; otherwise it throws
     * with the JSON path that is missing.
     */
    public static final void addAdTypeEntry(CategoryResponse.AdType adType, String token, String token2, String token3, Function2 onEntry) {
        String label = adType.getLabel();
        if (label != null) {
            String description = adType.getDescription();
            if (description != null) {
                onEntry.invoke(label, description);
                return;
            }
            // The message names the missing description under the ad type segment given in token3.
            throwInconsistentData(StringFormatter.builderOf("category.subcategories.ad_types.", token3, ".description for ", token, " in ").append(token2).toString());
            // Never reached, because throwInconsistentData always throws; this statement only
            // tells the compiler that control ends here.
            throw null;
        }
        throwInconsistentData(StringFormatter.builderOf("category.subcategories.ad_types.", token3, ".label for ", token, " in ").append(token2).toString());
        throw null;
    }

    public static final ArrayList collectAdTypes(String token, CategoryResponse.AllAdTypes allAdTypes, CategoryResponse.Rights forCategory, String token2) {
        // A null container fails the whole call before any list is built, and the message holds
        // only the token path.
        if (allAdTypes == null) {
            throwInconsistentData("category.subcategories.ad_types in ".concat(token));
            throw null;
        }
        // Entries reach this list only through the AdTypeInvoker callbacks, so their order follows
        // sell, buy, let, rent.
        ArrayList list = new ArrayList();
        // Only the presence of the right is tested, not its value; a null right skips this type
        // entirely.
        if (forCategory.getCanSell() != null) {
            CategoryResponse.AdType sell = allAdTypes.getSell();
            if (sell != null) {
                // Arguments go over as token2 then token, swapped from this method's order, so
                // messages read "for token2 in token".
                addAdTypeEntry(sell, token2, token, "sell", new AdTypeInvoker(3, list));
            } else {
                // A right that is granted but has no matching ad type is treated as inconsistent
                // and aborts the whole collection.
                throwInconsistentData("category.subcategories.ad_types.sell for " + token2 + " in " + token);
                throw null;
            }
        }
        if (forCategory.getCanBuy() != null) {
            CategoryResponse.AdType buy = allAdTypes.getBuy();
            if (buy != null) {
                addAdTypeEntry(buy, token2, token, "buy", new AdTypeInvoker(4, list));
            } else {
                throwInconsistentData("category.subcategories.ad_types.buy for " + token2 + " in " + token);
                throw null;
            }
        }
        if (forCategory.getCanLet() != null) {
            CategoryResponse.AdType let = allAdTypes.getLet();
            if (let != null) {
                addAdTypeEntry(let, token2, token, "let", new AdTypeInvoker(5, list));
            } else {
                throwInconsistentData("category.subcategories.ad_types.let for " + token2 + " in " + token);
                throw null;
            }
        }
        if (forCategory.getCanRent() != null) {
            CategoryResponse.AdType rent = allAdTypes.getRent();
            if (rent != null) {
                addAdTypeEntry(rent, token2, token, "rent", new AdTypeInvoker(6, list));
            } else {
                throwInconsistentData("category.subcategories.ad_types.rent for " + token2 + " in " + token);
                throw null;
            }
        }
        // Empty when no right is set. If any check fails, the method throws instead of returning a
        // partial list.
        return list;
    }

    public static final void throwInconsistentData(String token) {
        try {
            // Every call ends in this throw, with the fixed prefix "inconsistent data for " before
            // the given path.
            throw new InconsistentDataException(("inconsistent data for " + token));
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is there to satisfy the compiler, and
            // the original exception escapes unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
