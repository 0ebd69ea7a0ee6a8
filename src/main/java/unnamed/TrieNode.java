/*
 * A codepoint trie: each node keys its children by codepoint in a SparseArray, and insert stores
 * the matcher on the node reached after its last codepoint.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public TextMatcher value;
    public final SparseArray children;

    public TrieNode(final int n) {
        this.children = new SparseArray(n);
    }

    /**
     * Consumes the codepoints from startIndex through endIndex inclusive, one level each.
     * insert(m, 0, 2) walks or creates the nodes for the codepoints at 0, 1 and 2 and sets m on
     * the third. An existing child is reused, and a matcher already stored there is replaced.
     */
    public final void insert(final TextMatcher input, final int startIndex, final int endIndex) {
        final int codepoint = input.codepointAt(startIndex);
        final SparseArray children = this.children;
        TrieNode child = (TrieNode) children.get(codepoint);
        if (child == null) {
            // New children start with capacity 1, since most branches hold a single child.
            child = new TrieNode(1);
            children.put(input.codepointAt(startIndex), child);
        }
        if (endIndex > startIndex) {
            child.insert(input, startIndex + 1, endIndex);
            return;
        }
        child.value = input;
    }
}
