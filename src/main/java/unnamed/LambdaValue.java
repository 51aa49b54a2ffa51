package unnamed;

/** A composable lambda as some constructors take it; ComposableLambda is the one implementation. */
public interface LambdaValue {
}
