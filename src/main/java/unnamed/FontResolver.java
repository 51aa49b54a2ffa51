package unnamed;

/** Resolves font families to platform typefaces; text here uses the platform default. */
public interface FontResolver {
}
