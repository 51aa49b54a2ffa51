package unnamed

/** Kind 10: reads the source state's value. */
class q2(@JvmField val source: ku0, @JvmField val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = source.value
}
