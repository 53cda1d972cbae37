package serialization;

/** Adapter: the app's name of kotlinx.serialization.KSerializer (the same type as f3.a_2). */
public interface KSerializer extends f3.a_2 {}
