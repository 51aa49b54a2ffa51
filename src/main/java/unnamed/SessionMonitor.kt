/*
 * Detects a long press within a pointer scope. It waits for a down and, for pointer types 1 and 3,
 * waits for the release within the long-press timeout. If the timeout fires first, it launches the
 * action in scope, waits for the pointer to go up or be cancelled, and consumes that event. The
 * fields keep the locals alive across suspensions, and step selects where resume continues. The
 * StateCell is reset to false on every exit path after the down, including failures, which are
 * rethrown.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SessionMonitor(
    @JvmField val scope: CoroutineScope?,
    @JvmField val action: ProgressStateHolder?,
    completion: EventChannel?,
) : SuspendLambdaOne(completion), SuspendScopeFunction {

    /**
     * Holds the StateCell for steps 1 and 2. It is cleared once the action is launched.
     */
    @JvmField
    var pending: StateCell? = null

    @JvmField
    var state: EventPass? = null

    @JvmField
    var timeoutMs: Long = 0L

    @JvmField
    var step: Int = 0

    /**
     * Holds the PointerScope from creation through step 2. At step 3 it holds the StateCell
     * instead, since only the cell is needed after launch.
     */
    @JvmField
    var value: Any? = null

    override fun create(completion: EventChannel?, value: Any?): EventChannel {
        return SessionMonitor(scope, action, completion).also { it.value = value }
    }

    override fun invokeCollect(receiver: Any?, completion: Any?): Any? {
        val pointerScope = receiver as PointerScope?
        return (create(completion as EventChannel?, pointerScope) as SessionMonitor).resume(Unit)
    }

    override fun resume(result: Any?): Any? {
        when (step) {
            0 -> {
                val pointerScope = value as PointerScope
                // The cell starts false and is passed to the launched block. The code here only
                // ever resets it to false.
                val ref = mutableRefOf(false)
                val timeout = pointerScope.configuration().longPressTimeoutMillis()
                value = pointerScope
                pending = ref
                val pass = EventPass.Initial
                state = pass
                timeoutMs = timeout
                step = 1
                val down = GestureWaits.awaitDown(pointerScope, this, 1)
                if (down === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // The down arrived without suspending, so it is handled in this same call.
                return onDown(pointerScope, ref, pass, timeout, down)
            }
            1 -> {
                val timeout = timeoutMs
                val pass = state
                val ref = pending as StateCell
                val pointerScope = value as PointerScope
                NodeUtils.throwIfFailure(result)
                // A failed down has been rethrown above, and the StateCell keeps its value in that
                // case.
                return onDown(pointerScope, ref, pass, timeout, result)
            }
            2 -> {
                val pass = state
                val ref = pending as StateCell
                val pointerScope = value as PointerScope
                try {
                    NodeUtils.throwIfFailure(result)
                } catch (timeoutError: PointerTimeoutException) {
                    return onTimeout(pointerScope, ref, pass)
                } catch (e: Throwable) {
                    ref.updateState(null, false)
                    throw e
                }
                ref.updateState(null, false)
                return Unit
            }
            3 -> {
                val ref = value as StateCell
                try {
                    NodeUtils.throwIfFailure(result)
                } catch (e: Throwable) {
                    ref.updateState(null, false)
                    throw e
                }
                // The result is the up or cancel event that awaitUpOrCancel resumed with.
                return onUp(ref, result)
            }
            else -> return null
        }
    }

    // Waits for the hold within the timeout; other pointer types end the gesture at once.
    private fun onDown(
        pointerScope: PointerScope,
        ref: StateCell,
        pass: EventPass?,
        timeout: Long,
        down: Any?,
    ): Any? {
        val pointerType = (down as PointerChange).pointerType
        // For example, pointerType 2 returns Unit without waiting or touching the cell.
        if (pointerType != 1 && pointerType != 3) {
            return Unit
        }
        try {
            val waitBlock = PassWaitBlock(pass, null, 1)
            value = pointerScope
            pending = ref
            state = pass
            // The step and saved locals are set before the timed wait, so a resumed call continues
            // at step 2 with the same scope, cell and pass.
            step = 2
            if (pointerScope.runWithTimeout(timeout, waitBlock, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (timeoutError: PointerTimeoutException) {
            // This catches a timeout thrown synchronously by runWithTimeout. A timeout delivered
            // on resume is handled at step 2 instead.
            return onTimeout(pointerScope, ref, pass)
        } catch (e: Throwable) {
            ref.updateState(null, false)
            throw e
        }
        ref.updateState(null, false)
        return Unit
    }

    // The pointer was held past the timeout: launch the action and wait for release.
    private fun onTimeout(pointerScope: PointerScope, ref: StateCell, pass: EventPass?): Any? {
        val up = try {
            // The action is launched in scope and not awaited, so this coroutine goes straight on
            // to wait for the release.
            newCoroutine(scope, null, LaunchedBlock(ref, action, null, 6), 1)
            value = ref
            pending = null
            state = null
            step = 3
            GestureWaits.awaitUpOrCancel(pointerScope, pass, this)
        } catch (e: Throwable) {
            ref.updateState(null, false)
            throw e
        }
        if (up === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // The wait finished without suspending, so the event is consumed in this same call.
        return onUp(ref, up)
    }

    /**
     * A null event is skipped, and the cell is reset in both the normal and the failing path.
     */
    private fun onUp(ref: StateCell, up: Any?): Any? {
        try {
            (up as PointerChange?)?.consume()
        } catch (e: Throwable) {
            ref.updateState(null, false)
            throw e
        }
        ref.updateState(null, false)
        return Unit
    }
}
