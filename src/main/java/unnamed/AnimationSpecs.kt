package unnamed

@JvmField
val LinearEasing: Easing = Easings.LINEAR

fun tween(durationMillis: Int, easing: Easing): TweenSpec = TweenSpec(durationMillis, 0, easing)
