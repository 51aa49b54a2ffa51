/*
 * Plain mutable state written by renderSectionWith and closeSection; every field starts null or
 * false.
 */
package unnamed

/**
 * A section with an input session: loading says it may hold one (it has the focus), request is
 * the session's request while one is open, waiting in holder for its listener.
 */
class SectionState {
    @JvmField
    var loading = false

    @JvmField
    var holder: PendingRequestHolder? = null

    @JvmField
    var request: Any? = null

    fun isLoading(): Boolean = loading
}
