/*
 * Bundles a JsonFormat with an optional ProAnswersBuilder so both travel together.
 */
package ad.mapping

import app.deposit.answers.ProAnswersBuilder
import json.JsonFormat

class JsonContext(val json: JsonFormat, val config: ProAnswersBuilder?)
