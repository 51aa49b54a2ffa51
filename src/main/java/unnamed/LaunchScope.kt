package unnamed

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
