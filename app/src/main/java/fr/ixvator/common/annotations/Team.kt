/*
 * Names the teams as plain enum constants that carry no data.
 */
package fr.ixvator.common.annotations

enum class Team {
    AdView,
    Authent,
    BDC,
    Contact,
    Core,
    Deposit,
    Identity,
    Job,
    LDV,
    Maps,
    Payment,
    Premium,
    Pro,
    Pub,
    Roadtrip,
    Search
}
