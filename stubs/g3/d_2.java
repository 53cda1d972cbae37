package g3;

/** Adapter: the machine name of kotlinx.serialization's SerialDescriptor. */
public interface d_2 extends descriptors.SerialDescriptor {}
