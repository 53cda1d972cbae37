package C;

/** Adapter: the machine name of Compose's MutableState. */
public interface i0_2 extends c1_2, androidx.compose.runtime.MutableState<Object> {}
