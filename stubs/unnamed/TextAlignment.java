package unnamed;

/** Another name for a boxed TextAlign: the same as TextOverflowSpec. */
public final class TextAlignment extends TextOverflowSpec {
    public TextAlignment(int value) {
        super(value);
    }
}
