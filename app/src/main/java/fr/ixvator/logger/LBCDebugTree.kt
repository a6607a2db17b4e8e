package fr.ixvator.logger

import timber.log.Timber

class LBCDebugTree : Timber.DebugTree() {

    /** Fully-qualified names of the classes to skip when looking for the tag. */
    private val fqcnIgnore = setOf(
            Timber::class.java.name,
            Timber.Forest::class.java.name,
            Timber.Tree::class.java.name,
            Timber.DebugTree::class.java.name,
            LBCDebugTree::class.java.name,
            LBCLogger::class.java.name
    )

    /**
     * The stack is rebuilt here, so the tag names the app class that logged, not a logging
     * wrapper.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        // Use the first caller outside the logging classes, falling back to the given element.
        return super.createStackElementTag(
                Throwable().stackTrace
                        .firstOrNull { it.className !in fqcnIgnore }
                        ?: element
        )
    }
}
