package unnamed;

/** Stands for a boxed TextAlign (1 Left ... 5 Start, 6 End). */
public class TextOverflowSpec {
    public final int value;

    public TextOverflowSpec(int value) {
        this.value = value;
    }
}
