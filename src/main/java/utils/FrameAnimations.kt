package utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

// The install-firmware dialog calls fadeIn on the view that leaves and fadeOut on the one that comes.

/** Fades the view away; it is gone when the returned animator ends. */
fun fadeIn(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
    start()
}

/** Shows the view and fades it to full opacity. */
fun fadeOut(view: View): Animator {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    return ObjectAnimator.ofFloat(view, View.ALPHA, 1f).apply { start() }
}

/** Hides an animation that has played out, before the next one takes its place. */
fun showAnimation(view: LottieAnimationView) {
    view.visibility = View.INVISIBLE
}

/** Rewinds the animation to its first frame and makes it visible. */
fun resetAnimation(view: LottieAnimationView): LottieAnimationView = view.apply {
    cancelAnimation()
    progress = 0f
    visibility = View.VISIBLE
}

fun playAnimation(view: LottieAnimationView): LottieAnimationView = view.apply { playAnimation() }

/** Runs block once, when the animation ends. */
fun afterAnimation(view: LottieAnimationView, block: () -> Unit) {
    view.addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.removeAnimatorListener(this)
            block()
        }
    })
}

fun showFrame(view: View) {
    view.visibility = View.VISIBLE
}

fun hideFrame(view: View) {
    view.visibility = View.GONE
}
