/*
 * Holds a note and converts it to and from JSON under its four field names; fromJson throws
 * JSONException when a field is missing.
 */
package unnamed

import org.json.JSONObject

data class Note(val id: String, val title: String, val content: String, val updatedAt: Long) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("title", title).put("content", content).put("updatedAt", updatedAt)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = Note(json.getString("id"), json.getString("title"), json.getString("content"), json.getLong("updatedAt"))
    }
}
