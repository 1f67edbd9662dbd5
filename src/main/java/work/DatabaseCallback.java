package work;

/** Told of a database's life (creation, opening, destructive migration). */
public class DatabaseCallback {
}
