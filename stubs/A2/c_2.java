package A2;

/** Adapter: the machine name of kotlin's Function marker interface. */
public interface c_2 extends kotlin.Function<Object> {}
