package caching;

/** Keeps div states across views (type only). */
public interface Cache {
}
