/*
 * Each invoke reads source.value afresh; nothing is cached between calls.
 */
package unnamed

/** Kind 10: reads the source state's value. */
class StateValueReader(@JvmField val source: ValueState, @JvmField val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = source.value
}
