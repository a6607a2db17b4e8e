package insurance.state

/**
 * The item pager state of a dashboard listing: `Holidays` or `Rental`.
 */
interface ListingPagerState
