/*
 * Holds a success value in right or a failure value in left; each factory leaves the other field
 * null.
 */
package app.tracking;

public class Either<V, E> {

    public final V right;
    public final E left;

    public Either(V right, E left) {
        this.right = right;
        this.left = left;
    }

    public static <V, E> Either<V, E> failure(E left) {
        return new Either<>(null, left);
    }

    public static <V, E> Either<V, E> success(V right) {
        return new Either<>(right, null);
    }
}
