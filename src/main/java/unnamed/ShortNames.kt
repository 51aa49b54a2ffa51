package unnamed

typealias xq = EventChannel

/** The transfer a sync body runs is the transfer kind the screens show. */
typealias SyncMode = TransferKind
typealias es = kotlinx.coroutines.CoroutineScope
typealias fs = CoroutineSingletons
typealias z80 = BinaryFunction<Any?, Any?, Any?>
typealias ug0 = kotlinx.coroutines.Job
typealias hi = kotlinx.coroutines.channels.Channel<Any?>
typealias xj = kotlinx.coroutines.channels.Channel<Any?>
typealias d71 = Bounds
typealias p41 = PointerInputContext
typealias h90 = Function<Any?>
typealias wn1 = GestureBlock
typealias y9 = CallbackLambda
typealias l51 = PointerContextWrapper
typealias sm0 = TextInputNode
typealias mq0 = CallbackAdapter
typealias ku0 = ValueState
typealias k80 = NullaryFunction<Any?>
