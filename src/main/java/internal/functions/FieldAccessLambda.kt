package internal.functions

/**
 * A [Function1] whose behavior is selected by [kind]: 0 ignores its [Number] argument,
 * 1 and 2 read a value from an [AccountType].
 */
class FieldAccessLambda<T, out R>(
    private val kind: Int
) : Function1<T, R> {
    companion object {
        val NUMBER_TO_UNIT = FieldAccessLambda<Number, Unit>(kind = 0)
        val REQUEST_TO_VALUE = FieldAccessLambda<AccountType, Any?>(kind = 1)
        val REQUEST_TO_CREDENTIALS = FieldAccessLambda<AccountType, Any?>(kind = 2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R = when (kind) {
        0 -> {
            (p1 as Number).toLong()
            Unit
        }
        1 -> (p1 as AccountType).data
        else -> (p1 as AccountType).backupCodes.asCredentials
    } as R
}
