package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ItemHolder): only the members called. */
public final class Item {
}
