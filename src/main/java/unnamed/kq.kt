package unnamed

object kq {
    /** Takes info out of the running set, retrying until no other change came between. */
    @JvmStatic
    fun k(info: s61) {
        while (true) {
            val current = x61.z.value as w21
            val updated = current.remove(info)
            if (current === updated || x61.z.i(current, updated)) {
                break
            }
        }
    }
}
