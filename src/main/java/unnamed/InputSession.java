package unnamed;

/** An open session with the platform's text input service. */
public interface InputSession {
}
