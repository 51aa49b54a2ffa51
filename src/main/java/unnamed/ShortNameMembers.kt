@file:JvmName("ShortNameMembers")

package unnamed

import kotlin.coroutines.CoroutineContext

/** The scope's context, under its short name. */
fun es.f(): CoroutineContext = coroutineContext

/** Receives the channel's next element; waiting gets it. */
fun xj.u(waiting: xq): Any? = awaitWork(waiting) { receive() }
