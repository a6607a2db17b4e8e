/*
 * Runs one of several unrelated single-argument functions, chosen by the kind fixed at
 * construction, so one class can serve as many different callbacks. invoke casts the untyped input
 * to the type the chosen branch expects, so a kind paired with the wrong input type fails with a
 * ClassCastException. Branches map a network Outcome to a call result, delete or list rows of
 * SearchLocationTable over an SQLiteConnection, and read or flag search state. Others pass
 * semantics receivers or a saved-state handle on to other calls; kinds with no branch return Unit.
 */
package app.search7

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.callresult.BadRequest
import app.callresult.Completed
import app.callresult.GenericFailure
import app.callresult.NetworkFailure
import app.callresult.UnprocessableEntity
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import app.adoption.bridge.SearchLocationDatabaseModel
import app.adoption.bridge.SwitchMapHolder
import app.searchresults.SearchResultsState
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Small callbacks bundled in one class; [kind] selects which one runs. */
class PlaceholderCallback(val kind: Int) : (Any?) -> Any? {

    // The list query of the search location store.
    constructor(dao: SwitchMapHolder) : this(6)

    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0: a Success must carry Unit, otherwise the cast below throws, and it
                // becomes Success(Completed); a Failure must carry a FailureResult, which is
                // mapped to a call-result object and rewrapped as Failure.
                val result = input as Outcome<*, *>
                when (result) {
                    is Success<*> -> {
                        result.value as Unit
                        Success(Completed)
                    }

                    is Failure<*> -> {
                        val error = result.error as FailureResult
                        val mapped: Any =
                            when (error) {
                                is HttpError ->
                                    when (error.code) {
                                        // Only HTTP codes 400 and 422 get their own result; for
                                        // example, a 404 or 500 falls through to GenericFailure,
                                        // while IO errors and timeouts both become NetworkFailure.
                                        400 -> BadRequest
                                        422 -> UnprocessableEntity
                                        else -> GenericFailure
                                    }

                                is IoError, is TimeoutError2 -> NetworkFailure
                                is ParsingError, is UnknownError -> GenericFailure
                                else -> throw NoWhenBranchMatchedException()
                            }
                        Failure(mapped)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kind 1 returns the first element of a Pair, which must be a String; the second
            // element is ignored.
            1 -> (input as Pair<*, *>).first as String

            // Kind 2 ignores its input.
            2 -> J4.i_2.a_2()

            // These kinds all make the same call on the semantics receiver and return Unit, so
            // they behave identically.
            4, 10, 11, 13, 21, 27 -> {
                E1.w_2.e(input as SemanticsPropertyReceiver)
                Unit
            }

            5 -> {
                val connection = input as SQLiteConnection
                // Kind 5 empties the table and returns the number of rows the DELETE changed; the
                // finally block closes the statement even when step throws.
                val statement = connection.prepare("DELETE FROM SearchLocationTable")
                try {
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            6 -> {
                val connection = input as SQLiteConnection
                // Kind 6 returns every row, ordered by id, in a new list; an empty table gives an
                // empty list.
                val statement = connection.prepare("SELECT * FROM SearchLocationTable ORDER BY id")
                try {
                    // Column positions are looked up by name once, before the row loop; a missing
                    // column throws here rather than causing wrong reads later.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val labelIndex = getColumnIndexOrThrow(statement, "label")
                    val cityIndex = getColumnIndexOrThrow(statement, "city")
                    val zipCodeIndex = getColumnIndexOrThrow(statement, "zipCode")
                    val zipCodesIndex = getColumnIndexOrThrow(statement, "zipCodes")
                    val departmentIdIndex = getColumnIndexOrThrow(statement, "departmentId")
                    val regionIdIndex = getColumnIndexOrThrow(statement, "regionId")
                    val placeIndex = getColumnIndexOrThrow(statement, "place")
                    val locationIdIndex = getColumnIndexOrThrow(statement, "locationId")
                    val areaLatitudeIndex = getColumnIndexOrThrow(statement, "area_latitude")
                    val areaLongitudeIndex = getColumnIndexOrThrow(statement, "area_longitude")
                    val areaRadiusIndex = getColumnIndexOrThrow(statement, "area_radius")
                    val areaAdditionalRadiusIndex = getColumnIndexOrThrow(statement, "area_additional_radius")
                    val list = ArrayList<SearchLocationDatabaseModel>()
                    while (statement.step()) {
                        // Each row starts from a fresh model built with empty strings and nulls,
                        // and every column below is then assigned onto it.
                        val item = SearchLocationDatabaseModel(
                            "", "", null, null, null, null, null, null, null, null, null, null, null,
                        )
                        if (statement.isNull(idIndex)) {
                            item.id = null
                        } else {
                            // The id is read as a 64-bit integer and narrowed with toInt, which
                            // keeps only the low 32 bits; a SQL NULL id stays null.
                            item.id = statement.getLong(idIndex).toInt()
                        }
                        // Unlike the other text columns, type and label are read without a null
                        // check.
                        item.type = statement.getText(typeIndex)
                        item.label = statement.getText(labelIndex)
                        if (statement.isNull(cityIndex)) {
                            item.city = null
                        } else {
                            item.city = statement.getText(cityIndex)
                        }
                        if (statement.isNull(zipCodeIndex)) {
                            item.zipCode = null
                        } else {
                            item.zipCode = statement.getText(zipCodeIndex)
                        }
                        // zipCodes is stored as JSON text: for example, ["a","b"] decodes to a
                        // two-element list of strings, and malformed text makes decodeFromString
                        // throw.
                        val zipCodesText: String? =
                            if (statement.isNull(zipCodesIndex)) null else statement.getText(zipCodesIndex)
                        if (zipCodesText == null) {
                            item.zipCodes = null
                        } else {
                            item.zipCodes = Json.decodeFromString(ListSerializer(String.serializer()), zipCodesText)
                        }
                        if (statement.isNull(departmentIdIndex)) {
                            item.departmentId = null
                        } else {
                            item.departmentId = statement.getText(departmentIdIndex)
                        }
                        if (statement.isNull(regionIdIndex)) {
                            item.regionId = null
                        } else {
                            item.regionId = statement.getText(regionIdIndex)
                        }
                        if (statement.isNull(placeIndex)) {
                            item.place = null
                        } else {
                            item.place = statement.getText(placeIndex)
                        }
                        if (statement.isNull(locationIdIndex)) {
                            item.locationId = null
                        } else {
                            item.locationId = statement.getText(locationIdIndex)
                        }
                        if (statement.isNull(areaLatitudeIndex)) {
                            item.areaLatitude = null
                        } else {
                            item.areaLatitude = statement.getDouble(areaLatitudeIndex)
                        }
                        if (statement.isNull(areaLongitudeIndex)) {
                            item.areaLongitude = null
                        } else {
                            item.areaLongitude = statement.getDouble(areaLongitudeIndex)
                        }
                        if (statement.isNull(areaRadiusIndex)) {
                            item.areaRadius = null
                        } else {
                            // Both radius columns are read as 64-bit integers and narrowed with
                            // toInt, in the same way as the id.
                            item.areaRadius = statement.getLong(areaRadiusIndex).toInt()
                        }
                        if (statement.isNull(areaAdditionalRadiusIndex)) {
                            item.areaAdditionalRadius = null
                        } else {
                            item.areaAdditionalRadius = statement.getLong(areaAdditionalRadiusIndex).toInt()
                        }
                        list.add(item)
                    }
                    // The list is returned from inside the try, so the finally block closes the
                    // statement after the result is built.
                    list
                } finally {
                    statement.close()
                }
            }

            9 -> {
                E1.w_2.q(input as SemanticsPropertyReceiver, 1)
                Unit
            }

            // Kind 15 builds a SavedStateHandle from the creation extras, passes it to K4.c_2 and
            // returns whatever that call returns.
            15 -> K4.c_2((input as CreationExtras).createSavedStateHandle())

            16 -> {
                (input as F4.I_2).c = true
                Unit
            }

            17, 18 -> {
                val destination = input as F4.y_2
                val parent = destination.c
                // Kinds 17 and 18 return the destination's c only when its g.a equals the
                // destination's b_4.c; a null c or a mismatch yields null.
                if (parent != null && parent.g.a == destination.b_4.c) parent else null
            }

            19 -> (input as F4.y_2).b_4.c

            // Kind 23 marks the search request for refresh and returns Unit.
            23 -> {
                (input as SearchRequestModel).setShouldRefresh(true)
                Unit
            }

            // Kind 24 returns the current value of the results state's content, not the holder
            // itself.
            24 -> (input as SearchResultsState).content.value

            // Kind 25 ignores its input and always returns the same fixed string.
            25 -> "?"

            // Kind 28 makes its call on a different object from the other semantics kinds and
            // returns Unit.
            28 -> {
                E1.x_2.a(input as SemanticsPropertyReceiver)
                Unit
            }

            else -> Unit
        }
}
