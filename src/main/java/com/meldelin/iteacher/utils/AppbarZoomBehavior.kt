/*
 * Turns an AppBarLayout into a pull-to-zoom header. When the bar is fully expanded, dragging down
 * scales the cover image and its overlay and pushes the bar's bottom down; when the drag ends, the
 * zoom springs back. During touch scrolling and at scroll end, it also fades the top bar's
 * background by how far the bar has collapsed. init caches views and heights on each layout, while
 * maxY and toolBarHeight are filled on the first pre-scroll. mTotalDy, mScaleValue and mLastBottom
 * carry the zoom state from the scroll callbacks into recovery.
 */
package com.meldelin.iteacher.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.tutorabc.iTeach.R
import com.meldelin.iteacher.main.TeacherApp
import kotlin.math.max

class AppbarZoomBehavior : AppBarLayout.Behavior {
    companion object {
        /**
         * Drag distance in pixels that doubles the scale; mTotalDy is capped at this value, so the
         * scale never goes above 2.
         */
        private const val MAX_ZOOM_HEIGHT = 500f
    }
    
    val context: Context

    /**
     * Unzoomed bar height, read again on each layout; the bar's bottom is compared to it to tell
     * zoomed from collapsed.
     */
    private var mAppbarHeight = 0
    private var mImageView: ImageView? = null
    private var imgCover: View? = null
    private var toolBarTitle: TextView? = null
    private var toolBarBack: ImageView? = null
    private var topBar: View? = null
    private var toolBar: View? = null
    private var mImageViewHeight = 0
    var valueAnimator: ValueAnimator? = null
    /**
     * Bottom that the last zoom step pushed the bar to; recovery animates back from this value.
     */
    private var mLastBottom = 0

    /**
     * Drag accumulated while zooming; recovery resets it to 0.
     */
    private var mTotalDy = 0f
    private var mScaleValue = 0f
    /**
     * Decides whether recovery animates; set on every scroll start and cleared by a fast fling.
     */
    private var isAnimate = false
    private var toolBarHeight = 0
    /**
     * Collapse distance at which the top bar becomes fully opaque: bar height minus toolbar
     * height.
     */
    private var maxY = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        // The parent layout runs first, so the heights that init reads are measured values.
        val result = super.onLayoutChild(parent, abl, layoutDirection)
        init(abl)
        return result
    }

    private fun init(abl: AppBarLayout) {
        // Lets the scaled cover image draw outside the bar's bounds.
        abl.clipChildren = false
        mAppbarHeight = abl.height
        mImageView = abl.findViewById<View>(R.id.ivCover) as ImageView
        toolBarTitle = abl.findViewById<View>(com.meldelin.iteacher.R.id.toolBarTitle) as TextView
        toolBarBack = abl.findViewById<View>(com.evlario.ui.R.id.toolBarBack) as ImageView
        imgCover = abl.findViewById(com.meldelin.iteacher.R.id.vCover)
        topBar = abl.findViewById(com.meldelin.iteacher.R.id.topBar)
        toolBar = abl.findViewById(com.meldelin.iteacher.R.id.toolbar)
        if (mImageView != null) {
            mImageViewHeight = mImageView?.height ?: 0
        }
    }


    /**
     * Accepts every nested scroll on any axis and re-enables the animated spring-back.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        isAnimate = true
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Toolbar height is read lazily on the first pre-scroll; once nonzero, both this value and
        // maxY stay fixed.
        if (toolBarHeight == 0) {
            toolBarHeight = toolBar?.height ?: 0
        }
        if (maxY == 0) {
            maxY = mAppbarHeight - toolBarHeight
        }

        // Type 0 is touch scrolling, so non-touch fling steps skip the colour update here.
        if (type == 0) {
            setBarBackgroundColor(child)
        }

        // Dragging down while the bar is fully expanded makes the zoom grow.
        if (mImageView != null && child.bottom >= mAppbarHeight && dy < 0 && type == 0) {
            zoomHeaderImageView(child, dy)
        } else if (mImageView != null && child.bottom > mAppbarHeight && dy > 0 && type == 0) {
            // While zoomed, upward scroll is fully consumed, so the content stays put until the
            // zoom has shrunk back.
            consumed[1] = dy
            zoomHeaderImageView(child, dy)
        } else {
            // While the spring-back animation runs, scroll steps are dropped instead of passed to
            // the parent, so the bar is not moved during the animation.
            if (valueAnimator != null) {
                if (valueAnimator!!.isRunning) {
                    return
                }
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }

    }

    // Fades the top bar in as the app bar collapses and switches the toolbar style once fully collapsed
    private fun setBarBackgroundColor(child: AppBarLayout) {
        // Collapsed distance, which is 0 when the bar is expanded or zoomed. Example: height 600
        // and toolbar 150 give maxY 450; a bottom of 375 gives y 225, alpha 127.5 and hex "7f".
        val y = max(0, mAppbarHeight - child.bottom)

        var alpha = y.toFloat() / maxY * 0xFF

        var hex = alpha.toInt().toString(16)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        // Only a two-digit value is used, as the alpha byte placed in front of the
        // toolbar_bg_color string.
        if (hex.length == 2) {
            toolBarTitle?.setTextColor(
                TeacherApp.getInstance().resources.getColor(com.meldelin.iteacher.R.color.color_text_white)
            )
            toolBarBack?.setImageResource(com.meldelin.iteacher.R.mipmap.icon_back_white)
            topBar?.setBackgroundColor(
                Color.parseColor("#$hex" + context?.getString(com.meldelin.iteacher.R.string.toolbar_bg_color))
            )

            // At full collapse the toolbar turns opaque with a dark title and back icon; otherwise
            // it stays transparent with white ones.
            if (y == maxY) {
                toolBarTitle?.setTextColor(
                    TeacherApp.getInstance().resources.getColor(com.meldelin.iteacher.R.color.color_text_black)
                )
                toolBarBack?.setImageResource(com.meldelin.iteacher.R.mipmap.btn_back_black)

                toolBar?.setBackgroundColor(
                    Color.parseColor("#ff" + context?.getString(com.meldelin.iteacher.R.string.toolbar_bg_color))
                )
            } else {
                toolBarTitle?.setTextColor(
                    TeacherApp.getInstance().resources.getColor(com.meldelin.iteacher.R.color.color_text_white)
                )
                toolBarBack?.setImageResource(com.meldelin.iteacher.R.mipmap.icon_back_white)
                toolBar?.setBackgroundColor(
                    Color.parseColor("#00" + context?.getString(com.meldelin.iteacher.R.string.toolbar_bg_color))
                )
            }
        }
    }

    private fun zoomHeaderImageView(
        abl: AppBarLayout,
        dy: Int
    ) {
        // dy is negative when dragging down, so pulling down adds to the total and pushing up
        // subtracts from it.
        mTotalDy += -dy
        mTotalDy = mTotalDy.coerceAtMost(MAX_ZOOM_HEIGHT)
        // Example: a total of 250 gives scale 1.5, and an image 400 tall then moves the bottom to
        // height + 100. The floor of 1 stops the image from shrinking if the total goes negative.
        mScaleValue = (mTotalDy / MAX_ZOOM_HEIGHT + 1).coerceAtLeast(1F)

        ViewCompat.setScaleX(mImageView!!, mScaleValue)
        ViewCompat.setScaleY(mImageView!!, mScaleValue)
        ViewCompat.setScaleX(imgCover!!, mScaleValue)
        ViewCompat.setScaleY(imgCover!!, mScaleValue)
        // Only half of the added image height is used, because scaling about the view's centre
        // spreads the growth above and below.
        mLastBottom = mAppbarHeight + (mImageViewHeight / 2 * (mScaleValue - 1)).toInt()
        abl.bottom = mLastBottom
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling faster than 100 in y makes recovery snap back without animating.
        if (velocityY > 100) {
            isAnimate = false
        }

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }


    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // Colours are refreshed here because non-touch scroll steps skipped the update.
        setBarBackgroundColor(abl)
        recovery(abl)
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }

    private fun recovery(abl: AppBarLayout) {
        // Runs only when a zoom has built up. The total is cleared before animating, so a new drag
        // starts again from scale 1.
        if (mTotalDy > 0F) {
            mTotalDy = 0F
            if (isAnimate) {
                valueAnimator = ValueAnimator.ofFloat(mScaleValue, 1F).setDuration(220)
                valueAnimator?.addUpdateListener { animation ->
                    val floatValue = animation.animatedValue as Float
                    ViewCompat.setScaleX(mImageView!!, floatValue)
                    ViewCompat.setScaleY(mImageView!!, floatValue)
                    ViewCompat.setScaleX(imgCover!!, floatValue)
                    ViewCompat.setScaleY(imgCover!!, floatValue)
                    // The bottom moves linearly from mLastBottom to the rest height by the
                    // animation fraction; for example, 700 to 600 passes 650 halfway through.
                    abl.bottom = (mLastBottom - animation.animatedFraction * (mLastBottom - mAppbarHeight)).toInt()
                }
                valueAnimator?.start()
            } else {
                ViewCompat.setScaleX(mImageView!!, 1f)
                ViewCompat.setScaleY(mImageView!!, 1f)
                ViewCompat.setScaleX(imgCover!!, 1f)
                ViewCompat.setScaleY(imgCover!!, 1f)
                abl.bottom = mAppbarHeight
            }
        }
    }
}
