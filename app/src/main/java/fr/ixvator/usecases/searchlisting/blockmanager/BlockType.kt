/*
 * Enumerates the kinds of block a search listing can contain.
 */
package fr.ixvator.usecases.searchlisting.blockmanager

public enum class BlockType {
    AdBlockType,
    FeaturedAdBlockType,
    MapBannerBlockType,
    DatesBannerBlockType,
    HeaderBlockType,
    NumberOfResultBlockType,
}
