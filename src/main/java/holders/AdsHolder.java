package holders;

/** MainActivity keeps one; nothing reads it. */
public final class AdsHolder {
}
