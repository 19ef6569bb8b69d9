/*
 * Forwards each frame's current animated value, cast to Float, to the owning AnimationTarget's
 * applyValue.
 */
package app.remove.listener;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AnimatedValueListener
  implements ValueAnimator.AnimatorUpdateListener
{
  public final AnimationTarget owner;
  
  public AnimatedValueListener(AnimationTarget owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    AnimationTarget animationTarget = owner;
    // Throws NullPointerException here if the listener was built with a null owner.
    Objects.requireNonNull(animationTarget);
    // The animator must produce Float values. An int animator would make this cast throw
    // ClassCastException.
    animationTarget.applyValue((Float)paramValueAnimator.getAnimatedValue());
  }
}
