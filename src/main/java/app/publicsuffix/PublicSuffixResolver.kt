/*
 * Finds the registrable domain of a host name, meaning its public suffix plus one more label, by
 * matching its labels against the rule data in database. The first caller loads that data while
 * other callers wait on database.c. Normal, wildcard and exception rules are then looked up with
 * Qf.e_2.s, and the winning rule decides how many leading labels are dropped. The result is null
 * when the host is itself a public suffix.
 */
package app.publicsuffix

import Bg.W_2
import Ng0.m_2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PublicSuffixResolver(
    @JvmField val database: W_2,
) {

    fun getRegistrableDomain(domain: String): String? {
        // Rules are matched on the Unicode form, but the returned string is rebuilt from the
        // original domain at the end.
        val unicodeDomain: String = IDN.toUnicode(domain)

        val domainLabels = splitDomain(unicodeDomain)

        loadDatabase(database)

        // If no rule bytes are present after loading, this throws IllegalStateException naming the
        // resource in database.f.
        val bytes = database.d as m_2?
            ?: error("Unable to load ${database.f as String?} resource.")

        val domainByteStrings = Array(domainLabels.size) { Jh.a_2.i(domainLabels[it]) }

        var normalRule: String? = null
        // Lookup starts at index 0 and stops at the first index that yields a rule.
        for (i in domainByteStrings.indices) {
            normalRule = Qf.e_2.s(bytes, domainByteStrings, i)
            if (normalRule != null) {
                break
            }
        }

        var wildcardRule: String? = null
        if (domainByteStrings.size > 1) {
            val wildcard = domainByteStrings.clone()
            // The replacements accumulate: at step i, labels 0 through i are all '*'. The last
            // label is never replaced, so a single-label domain gets no wildcard lookup.
            for (i in 0 until wildcard.size - 1) {
                wildcard[i] = WILDCARD_LABEL
                wildcardRule = Qf.e_2.s(bytes, wildcard, i)
                if (wildcardRule != null) {
                    break
                }
            }
        }

        // Exception rules are only looked up once a wildcard rule has matched.
        var exceptionRule: String? = null
        if (wildcardRule != null) {
            // The exception lookup uses the unmodified labels and, like the wildcard loop, skips
            // the last index.
            for (i in 0 until domainByteStrings.size - 1) {
                val exceptionBytes = database.e as m_2?
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property exceptionBytes has not been initialized"
                    )
                exceptionRule = Qf.e_2.s(exceptionBytes, domainByteStrings, i)
                if (exceptionRule != null) {
                    break
                }
            }
        }

        val matchingRule: List<String> = when {
            exceptionRule != null -> "!$exceptionRule".split('.')
            // With no match at all, the default "*" rule applies. For "foo.bar", size = 2 - (1 +
            // 1) = 0, so "foo.bar" is returned.
            normalRule == null && wildcardRule == null -> WILDCARD_RULES
            else -> {
                val normal: List<String> =
                    if (normalRule != null) normalRule.split('.') else emptyList()
                val wildcard: List<String> =
                    if (wildcardRule != null) wildcardRule.split('.') else emptyList()

                // The rule with more labels wins, and on a tie the wildcard rule is kept.
                if (normal.size > wildcard.size) normal else wildcard
            }
        }

        // Example: the rule "com" on "com" has equal sizes, so the result is null. On "a.b.com",
        // size = 3 - 2 = 1, so "b.com" is returned.
        return if (domainLabels.size == matchingRule.size && matchingRule[0][0] != '!') {
            null
        } else {
            val size = if (matchingRule[0][0] == '!') {
                domainLabels.size - matchingRule.size
            } else {
                domainLabels.size - (matchingRule.size + 1)
            }

            splitDomain(domain)
                .asSequence()
                .drop(size)
                .joinToString(separator = ".")
        }
    }

    private fun loadDatabase(database: W_2) {
        val listRead = database.b_4 as AtomicBoolean
        // The plain get() skips the compareAndSet once loading has started. Every later caller,
        // including those arriving after loading ends, takes the else branch and waits on
        // database.c.
        if (!listRead.get() && listRead.compareAndSet(false, true)) {
            // We won the race for the database's files. Read it.
            var interrupted = false
            try {
                while (true) {
                    try {
                        database.l()
                        break
                    } catch (_: InterruptedIOException) {
                        // The interrupt flag is cleared so the read can be retried, and the
                        // finally block restores it for the caller.
                        Thread.interrupted()
                        interrupted = true
                    } catch (e: IOException) {
                        // An I/O failure is logged and not retried.
                        Eg0.e_2.a.j(5, "Failed to read public suffix list", e)
                        break
                    }
                }
            } finally {
                if (interrupted) Thread.currentThread().interrupt()
            }
        } else {
            // We lost the race for the database's files. Wait for them to be initialized.
            try {
                (database.c as CountDownLatch).await()
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt() // Retain interrupted status.
            }
        }
    }

    companion object {

        @JvmField
        val WILDCARD_LABEL: m_2 = Jh.a_2.j('*'.code.toByte())

        @JvmField
        val WILDCARD_RULES: List<String> = listOf("*")

        /**
         * A shared instance built around a fresh database.
         */
        @JvmField
        val INSTANCE = PublicSuffixResolver(W_2())

        @JvmStatic
        fun splitDomain(domain: String): List<String> {
            // Example: "a.b." splits into ["a", "b", ""] and returns ["a", "b"].
            val domainLabels = domain.split('.')

            // A trailing dot yields an empty last label, which is dropped.
            if (domainLabels.last() == "") {
                return domainLabels.dropLast(1)
            }

            return domainLabels
        }
    }
}
