package app.remove.listener;

/**
 * Something a float ValueAnimator drives through AnimatedValueListener.
 */
public interface AnimationTarget {
    void applyValue(Float value);
}
