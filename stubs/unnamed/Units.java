package unnamed;

/** Another name for the TextUnit helpers: the same as Dimens. */
public final class Units extends Dimens {
    private Units() {}
}
