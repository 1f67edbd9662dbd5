package model;

/**
 * Event carrying a payload, always with a null code and the default priority.
 */
public final class Event {
  public final Object payload;

  public Event(Object inputData) {
    payload = inputData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      final Event that = (Event) o;
      // The priority term always holds, so equality rests on payload alone; a null payload throws
      // here.
      return this.payload.equals(that.payload) && Priority.DEFAULT.equals(Priority.DEFAULT);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int hash = 1;
    hash *= 1000003;
    // the code is always null and contributes 0
    hash *= 1000003;
    // A null payload throws here, as in equals.
    hash ^= payload.hashCode();
    hash *= 1000003;
    hash ^= Priority.DEFAULT.hashCode();

    return hash;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code="
        + null
        + ", payload="
        + payload
        + ", priority="
        + Priority.DEFAULT
        + "}";
  }

}
