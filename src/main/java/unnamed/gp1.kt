package unnamed

/** Holds a text field's latest layout result (a). */
class gp1(@JvmField val a: fp1)
