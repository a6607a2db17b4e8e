/*
 * Test-only factories for random Transports, Transport and Transport.Line values. Each one builds
 * its defaults from the nested helpers.
 */
package fr.ixvator.libraries.pointofinterest

import fr.ixvator.libraries.standardlibraryextensions.nextString

import kotlin.random.Random

import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextTransports(
    id: String = nextString(),
    metro: Transport? = nextTransport(),
    rer: Transport? = nextTransport(),
    train: Transport? = nextTransport(),
    tram: Transport? = nextTransport(),
) = Transports(id, metro, rer, train, tram)

/**
 * nextInt(0, 5) excludes 5, so a default Transport has between zero and four lines.
 */
@TestOnly
fun Random.nextTransport(
    label: String = nextString(),
    lines: List<Transport.Line> = List(nextInt(0, 5)) { nextLine() },
) = Transport(label, lines)

@TestOnly
fun Random.nextLine(
    name: String = nextString(),
) = Transport.Line(name)
