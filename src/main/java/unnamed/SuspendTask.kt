package unnamed

/** StateCollectTask under the name used for the navigator's child. */
class SuspendTask(scope: ScreenScope, source: BinaryFunction<Any?, Any?, Any?>, completion: EventChannel?, kind: Int) :
    StateCollectTask(scope, source, completion, kind)
