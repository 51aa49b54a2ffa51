package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable content taking one argument besides the composer and its change flags (a scaffold body). */
public interface ComposableContent extends Function3 {
}
