package unnamed;

/** Stands for Compose's colour-space DoubleFunction. */
public interface TransferFunction {
    double apply(double x);
}
