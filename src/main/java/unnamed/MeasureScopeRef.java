package unnamed;

/** The scope a measure policy measures in. */
public interface MeasureScopeRef extends IntrinsicScope {
}
