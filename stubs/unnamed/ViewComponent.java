package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses (GAPS.md sections 2.1, 2.3, 8): only the members called so far. */
public class ViewComponent {
}
