package unnamed

typealias xq = EventChannel
