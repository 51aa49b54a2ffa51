/*
 * The base of the coroutine bodies. Subclasses implement resume as a labelled state machine and
 * pass themselves as the continuation of the calls they wait on. send drives a chain of bodies:
 * each finished result becomes the input of the next completion, until a completion that is not a
 * body receives it.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * A coroutine body: a state machine that is itself the continuation of the calls it waits on.
 * send runs its next step, and a finished result (anything but COROUTINE_SUSPENDED) goes on to its
 * completion, the way Kotlin's own suspend lambdas do. A throw travels on as a Result failure.
 */
public abstract class SuspendLambdaBase implements EventChannel {
    public final int arity;
    public final EventChannel completion;

    public SuspendLambdaBase(int arity, EventChannel completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** Runs the body from its current state with the result it was resumed with. */
    public abstract Object resume(Object result);

    /** A fresh copy bound to completion and the given value; bodies that are started with one override it. */
    public EventChannel create(EventChannel completion, Object value) {
        // A body that is only ever run through send never needs create, and calling it there fails
        // with this exception.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void send(Object result) {
        SuspendLambdaBase current = this;
        while (true) {
            Object outcome;
            try {
                outcome = current.resume(result);
                // A suspended step returns at once; the awaited call later sends its result to
                // this body.
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable error) {
                // The throw is wrapped as a Result failure, so the next body's resume sees it
                // through throwOnFailure, as ScrollToIndexTask does.
                outcome = ResultKt.createFailure(error);
            }
            // A completion that is a body too is stepped here instead of recursing.
            if (!(current.completion instanceof SuspendLambdaBase)) {
                current.completion.send(outcome);
                return;
            }
            // For example, body B with completion body A, whose completion is plain channel C: B
            // finishes with 5, A is stepped with 5 and finishes with 7, then C.send(7).
            current = (SuspendLambdaBase) current.completion;
            result = outcome;
        }
    }

    @Override
    public final ContextHandle getReceiver() {
        // Delegates up the completion chain, so every body in it reports the receiver of the root
        // completion.
        return completion.getReceiver();
    }
}
