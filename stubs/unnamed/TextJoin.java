package unnamed;

/** Stands for the outlined three-part string template ("$a$b$c"). */
public final class TextJoin {
    private TextJoin() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
