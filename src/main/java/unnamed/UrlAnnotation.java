/*
 * Value type holding one URL string for text annotation. equals and hashCode depend only on url,
 * so two instances with equal URLs act as the same key in hash-based collections.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return GraphicsUtilsKt.concatStrings("UrlAnnotation(url=", this.url, ")");
    }

    public UrlAnnotation(String str) {
        this.url = str;
    }
}
