/*
 * Either step may be null; Step takes its continuation as the waiting argument.
 */
package unnamed

/** A gesture's optional start and end steps, run around its handler. */
class GestureSession(@JvmField val onStart: Step?, @JvmField val onEnd: Step?) {
    fun interface Step {
        fun call(waiting: EventChannel): Any?
    }
}
