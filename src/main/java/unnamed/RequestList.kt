package unnamed

/** A list whose content array the queue walk reads by index. */
class RequestList : ArrayList<Any?>() {
    val content: Array<Any?> get() = toArray()
}
