package unnamed

typealias xq = EventChannel

/** The transfer a sync body runs is the transfer kind the screens show. */
typealias SyncMode = TransferKind
