package unnamed;

/** The first commit's name for Compose's colour-space DoubleFunction. */
public interface TransferFunction {
    double apply(double x);
}
