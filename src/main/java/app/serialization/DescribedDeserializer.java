/*
 * Reads an Object from a Decoder and exposes its SerialDescriptor; Serializer adds writing.
 */
package app.serialization;

import app.serialization.descriptors.SerialDescriptor;

import encoding.Decoder;

public interface DescribedDeserializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
