package unnamed;

/** MeasureScopeRef under the name the text field's placement uses. */
public interface MeasureScope extends MeasureScopeRef {
}
