package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (Searchable, TrieNode): only the members called. */
public abstract class TextMatcher {
    public abstract int codepointAt(int index);
}
