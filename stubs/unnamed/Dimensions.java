package unnamed;

/** Another of the first commit's names for the TextUnit helpers: the same as Dimens. */
public final class Dimensions extends Dimens {
    private Dimensions() {}
}
