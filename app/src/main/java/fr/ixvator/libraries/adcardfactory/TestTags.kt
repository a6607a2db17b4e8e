package fr.ixvator.libraries.adcardfactory

/**
 * Test tags for UI tests
 * Test tags allow you to identify components and assert their rendering status.
 */
internal object TestTags {
    /**
     * UI tests look up ad card nodes by this exact string, so renaming it breaks their lookups.
     */
    const val AD_CARD = "ad_card_test_tag"
}
