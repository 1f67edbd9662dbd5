package app.serialization;

import encoding.Encoder;

/**
 * Adds writing to the reading and descriptor of DescribedDeserializer; as a KSerializer, its
 * getDescriptor is KSerializer's descriptor.
 */
public interface Serializer extends DescribedDeserializer, KSerializer<Object> {
    void serialize(Encoder encoder, Object value);
}
