package adapters;

/** Adapter: the type of a text field's colours argument; the field draws in its text style's colour. */
public final class TextFieldColorsAdapter {}
