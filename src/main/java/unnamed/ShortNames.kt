package unnamed

typealias xq = EventChannel
typealias fs = CoroutineSingletons
typealias es = kotlinx.coroutines.CoroutineScope
