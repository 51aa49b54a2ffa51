package unnamed

import org.json.JSONObject

data class Note(val id: String, val title: String, val content: String, val updatedAt: Long) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("title", title).put("content", content).put("updatedAt", updatedAt)
}
