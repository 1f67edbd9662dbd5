package storage;

/** Keeps div templates by id. */
public interface StorageComponent {
    void saveTemplate(String id, String json);

    /** The stored template's json, or null when none is stored under id. */
    String readTemplate(String id);
}
