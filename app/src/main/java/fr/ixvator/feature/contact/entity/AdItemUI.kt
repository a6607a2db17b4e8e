package fr.ixvator.feature.contact.entity

import com.oblera.domain.messaging.model.ItemDataUi
import java.text.NumberFormat
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Ad item.
 *
 * @param id            Ad id
 * @param subject       Ad subject
 * @param image         Ad image url
 * @param url           Ad url
 * @param price         Price string
 * @param integrations  List of integrations
 */
data class AdItemUI(
    val id: String,
    val subject: String,
    val image: String,
    val url: String,
    val price: String,
    val userId: String,
    val categoryIds: List<String>,
    private val integrations: List<String>?
) : ItemDataUi {
    override fun getItemId(): String = id
    override fun getItemPrice(): String = formattedPrice
    override fun getItemImage(): String = image
    override fun getItemName(): String = subject
    override fun getItemIntegrationList(): List<String> = integrations.orEmpty().toMutableList()

    /**
     * Returns the formatted price string.
     * Return empty string if no price.
     */
    private val formattedPrice: String
        get() {
            try {
                if (price.isNotEmpty()) {
                    // Add management of the euro sign
                    val pattern = Pattern.compile("(\\d*)-(\\d*)")
                    val matcher = pattern.matcher(this.price)
                    if (matcher.matches()) {
                        val f = NumberFormat.getInstance()
                        // Either group may be empty, as in "-", which makes parseInt throw; the
                        // catch then yields an empty string.
                        val minPrice = matcher.group(1)
                        val maxPrice = matcher.group(2)
                        return if (minPrice == maxPrice) {
                            String.format(
                                "%s %s",
                                f.format(Integer.parseInt(minPrice)),
                                "\u20ac"
                            )
                        } else {
                            String.format(
                                "%s %s - %s %s",
                                f.format(Integer.parseInt(minPrice)),
                                "\u20ac",
                                f.format(Integer.parseInt(maxPrice)),
                                "\u20ac"
                            )
                        }
                    }
                    return price
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable)
            }

            return ""
        }

    /**
     * Empty companion object, so extension functions can be declared on AdItemUI.Companion.
     */
    companion object
}
