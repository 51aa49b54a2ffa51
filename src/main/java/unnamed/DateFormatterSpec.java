package unnamed;

/** How a picker shows the dates it has chosen. */
public interface DateFormatterSpec {
}
