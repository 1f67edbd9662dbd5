package support;

/** A builder of the size given. */
public final class Builder {
    public final int size;

    public Builder(int size) {
        this.size = size;
    }
}
