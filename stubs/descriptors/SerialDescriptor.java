package descriptors;

/** Adapter: the app's name of kotlinx.serialization's SerialDescriptor. */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {}
