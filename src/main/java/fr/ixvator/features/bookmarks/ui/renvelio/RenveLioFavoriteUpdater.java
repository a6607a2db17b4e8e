/*
 * Copies each Ad, setting one flag from the view model's adIds list.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import fr.ixvator.core.ad.Ad;

import app.collections.ListUtils;

import java.util.function.UnaryOperator;

public final class RenveLioFavoriteUpdater implements UnaryOperator {

    public final RenveLioViewModel viewModel;

    public RenveLioFavoriteUpdater(RenveLioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        Ad ad = (Ad) object;
        // The flag is the negation of ListUtils.contains: if adIds holds 4 and 9 and contains
        // reports membership, an ad with id 9 gets false and one with id 3 gets true.
        return Ad.copy$default(ad, null, null, null, 0, null, null, null, null, null, !ListUtils.contains(viewModel.adIds, ad.id), null, null,
                -268435457, 1073741823);
    }
}
