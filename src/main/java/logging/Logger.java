package logging;

/** Logs what div views do (type only). */
public interface Logger {
}
