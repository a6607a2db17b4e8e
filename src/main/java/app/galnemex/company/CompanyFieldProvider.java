/*
 * Supplier that produces the initial value for one company form field from CompanyArgs, chosen by
 * index, and passes it through f_2.j before returning it. Indexes 0 to 4 read a field of the args
 * directly. Any other index, including negatives, turns the stored activity sector into a
 * ListingCategory.
 */
package app.galnemex.company;

import androidx.compose.runtime.f_2;

import app.listing.ListingCategory;

import kotlin.jvm.functions.Function0;

import fr.ixvator.features.galnemex.company.CompanyArgs;

import java.util.Iterator;

public final class CompanyFieldProvider implements Function0 {
    public final int index;
    public final CompanyArgs args;

    public CompanyFieldProvider(CompanyArgs companyArgs, int index) {
        this.index = index;
        this.args = companyArgs;
    }

    @Override // app.util.functions.Function0
    public final Object invoke() {
        CompanyArgs companyArgs = this.args;
        switch (this.index) {
            case 0:
                return f_2.j(companyArgs.siret);
            case 1:
                return f_2.j(companyArgs.companyName);
            case 2:
                return f_2.j(companyArgs.address);
            case 3:
                return f_2.j(companyArgs.postalCode);
            case 4:
                return f_2.j(companyArgs.city);
            default:
                // Linear scan for the first entry whose getId equals activitySector. If no entry
                // matches, for example an id that belongs to no category, obj stays null and NA is
                // returned instead.
                Object obj = null;
                Iterator it = ListingCategory.getEntries().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (companyArgs.activitySector == ((ListingCategory) next).getId()) {
                        obj = next;
                        break;
                    }
                }
                ListingCategory listingCategory = (ListingCategory) obj;
                if (listingCategory == null) {
                    listingCategory = ListingCategory.NA;
                }
                return f_2.j(listingCategory);
        }
    }
}
