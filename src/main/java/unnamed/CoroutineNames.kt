package unnamed

import kotlinx.coroutines.CoroutineScope

// The readable names the bodies give Kotlin's and kotlinx's own types.
typealias LaunchScope = CoroutineScope
typealias TaskScope = CoroutineScope
typealias InputScope = CoroutineScope
typealias TaskContext = kotlin.coroutines.CoroutineContext
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias ScopeCancellation = java.util.concurrent.CancellationException
typealias ValuePair = Pair<Any?, Any?>
typealias Awaitable = kotlinx.coroutines.Deferred<Any?>
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias MessageChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias ReceiveHandle = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias FlowStream = kotlinx.coroutines.flow.Flow<Any?>
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias InteractionUpdate = Interaction
typealias SessionMonitorState = ProgressStateHolder
typealias SyncPayload = (Float) -> Unit
typealias CoroutineOwner = CoroutineScope
typealias PageScrollScope = CoroutineScope
