package storage;

import timing.TimeSource;

/** The storage used when none is given: templates in the div storage database, stamped with the time stored. */
public final class DefaultStorageComponent implements StorageComponent {
    public final TimeSource timeSource;
    public final TemplateRepository repository;
    public final DatabaseOpenHelper openHelper;

    public DefaultStorageComponent(TimeSource timeSource, TemplateRepository repository, DatabaseOpenHelper openHelper) {
        this.timeSource = timeSource;
        this.repository = repository;
        this.openHelper = openHelper;
    }

    @Override
    public void saveTemplate(String id, String json) {
        // The time is read at each save, so saving a template again gives it a new stored_at.
        repository.put(id, json, timeSource.now());
    }

    @Override
    public String readTemplate(String id) {
        return repository.get(id);
    }
}
