package unnamed

/** The "no result" value under its short name. */
object yu1 {
    @JvmField
    val a: UnitValue = UnitValue.INSTANCE
}
