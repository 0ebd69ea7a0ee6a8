/*
 * Tests a character range with a TextMatcher and exposes a result.
 */
package unnamed;

public interface Searchable {

    Object getResult();

    boolean matches(CharSequence input, int startIndex, int endIndex, TextMatcher matcher);

}
