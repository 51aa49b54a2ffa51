/*
 * Gives a checklist a JSON round trip; a missing name reads back as empty, and a missing id throws
 * JSONException.
 */
package unnamed

import org.json.JSONObject

data class Checklist(val id: String, val name: String) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("name", name)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = Checklist(json.getString("id"), json.optString("name", ""))
    }
}
