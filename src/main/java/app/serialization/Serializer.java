package app.serialization;

import encoding.Encoder;

/**
 * Adds writing to the reading and descriptor of DescribedDeserializer.
 */
public interface Serializer extends DescribedDeserializer {
    void serialize(Encoder encoder, Object value);
}
