package app.model

/**
 * Kind of account of a followed seller or a follower: a professional store or a private person.
 */
enum class AccountType {
    PRO,
    PRIVATE
}
