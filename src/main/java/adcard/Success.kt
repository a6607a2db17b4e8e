/*
 * A Badge variant carrying a District, which can fill districtUiState on real-estate cards.
 */
package adcard

import district.District

data class Success(
    val district: District,
) : Badge
