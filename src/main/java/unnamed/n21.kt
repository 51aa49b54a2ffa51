package unnamed

/** An unchanging map; a gives a copy with one more entry. */
class n21(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    fun a(key: Any?, value: Any?): n21 = n21(map + (key to value))

    fun without(key: Any?): n21 = n21(map - key)
}
