package C;

/** Adapter: the machine name of Compose's State. */
public interface c1_2 extends androidx.compose.runtime.State<Object> {}
