package f3;

/** Adapter: the machine name of kotlinx.serialization.KSerializer. */
public interface a_2 extends kotlinx.serialization.KSerializer<Object> {}
