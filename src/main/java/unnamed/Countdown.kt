/*
 * One countdown entry, written to and read from JSON under the keys id, name and date; fromJson
 * throws when a key is missing.
 */
package unnamed

import org.json.JSONObject

data class Countdown(val id: String, val name: String, val date: String) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name).put("date", date)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = Countdown(json.getString("id"), json.getString("name"), json.getString("date"))
    }
}
