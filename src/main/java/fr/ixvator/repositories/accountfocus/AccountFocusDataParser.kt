package fr.ixvator.repositories.accountfocus

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.repositories.accountfocus.entities.RawAccountFocus
import fr.ixvator.repositories.appsdata.AppsDataJsonParser
import fr.ixvator.repositories.appsdata.AppsDataParser
import fr.ixvator.repositories.appsdata.ExperimentalAppsDataRepositoryApi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Parses the account focus JSON data.
 */
@OptIn(ExperimentalAppsDataRepositoryApi::class)
internal class AccountFocusDataParser @Inject constructor(
    @Dispatcher(Dispatcher.Type.Default) dispatcher: CoroutineDispatcher,
) : AppsDataParser<RawAccountFocus> by AppsDataJsonParser(
    json = AppsDataJsonParser.json,
    serializer = RawAccountFocus.serializer(),
    dispatcher = dispatcher,
)
