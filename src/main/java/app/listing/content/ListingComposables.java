/*
 * Static helpers that fill in default arguments and delegate to ListingContentRenderer2. Each
 * reads the bitmask default$iv, where a set bit means the caller left that parameter out. Bit 0x1
 * swaps in Modifier.Companion.EMPTY; the other bits replace their argument with null. The
 * ListingComposables passed in is cast to ListingContentRenderer2, so any other implementation
 * throws ClassCastException.
 */
package app.listing.content;

import androidx.compose.ui.Modifier;

import app.category3.Listing;

import listlayout.PaddingValues;
import listlayout.TextLayoutInfo;
import listlayout.BadgeBase;

import fr.ixvator.libraries.listingmanager.Vertical;

import kotlinx.collections.immutable.ImmutableList;

import navigation.DepositNavigationRepository;

import androidx.compose.runtime.internal.ComposableLambda;
public interface ListingComposables {
    static ComposableLambda renderListing(ListingComposables listingComposables, Modifier modifier, TextLayoutInfo avatarUrl, ImmutableList userStatus, Vertical identification, ListingActions listingHeader, DepositNavigationRepository phoneInput, ComposableLambda headerContent, int default$iv) {
        // For example, default$iv = 0x21 gives an empty modifier and a null phoneInput, while
        // headerContent passes through unchanged.
        Modifier resolvedModifier = (default$iv & 0x1) != 0 ? Modifier.Companion.EMPTY : modifier;
        DepositNavigationRepository resolvedPhoneInput = (default$iv & 0x20) != 0 ? null : phoneInput;
        ComposableLambda resolvedFooterContent = (default$iv & 0x40) != 0 ? null : headerContent;
        // The last argument to createBlocksWrapper is always null, whatever the mask.
        return ((ListingContentRenderer2) listingComposables).createBlocksWrapper(resolvedModifier, avatarUrl, userStatus, identification, listingHeader, resolvedPhoneInput, resolvedFooterContent, null);
    }

    static ComposableLambda renderSection(ListingComposables listingComposables, Modifier modifier, PaddingValues snapBackToBottom, BadgeBase snippetModel, ImmutableList properties, Vertical.Default listingMetadata, ListingActions listingItem, ComposableLambda content, int default$iv) {
        // Only bit 0x1 is checked here; the other parameters go through as given, and the seventh
        // argument is null.
        if ((default$iv & 0x1) != 0) {
            modifier = Modifier.Companion.EMPTY;
        }
        return ((ListingContentRenderer2) listingComposables).createContentPaddingWrapper(modifier, snapBackToBottom, snippetModel, properties, listingMetadata, listingItem, null, content);
    }

    static ComposableLambda renderToolbar(ListingComposables listingComposables, Modifier modifier, TextLayoutInfo avatarUrl, Listing userProfile, ListingActions listingHeader, ComposableLambda headerContent, ComposableLambda footerContent, DepositNavigationRepository phoneInput, int default$iv) {
        // Bits 0x1, 0x2, 0x10, 0x20 and 0x40 cover modifier, avatarUrl, headerContent,
        // footerContent and phoneInput. userProfile and listingHeader always pass as given.
        return ((ListingContentRenderer2) listingComposables).createInteractionsWrapper((default$iv & 0x1) != 0 ? Modifier.Companion.EMPTY : modifier, (default$iv & 0x2) != 0 ? null : avatarUrl, userProfile, listingHeader, (default$iv & 0x10) != 0 ? null : headerContent, (default$iv & 0x20) != 0 ? null : footerContent, (default$iv & 0x40) != 0 ? null : phoneInput);
    }
}
