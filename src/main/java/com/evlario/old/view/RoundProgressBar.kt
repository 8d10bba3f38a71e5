/*
 * Draws one or more circular progress arcs over a white disc and a full background ring, with
 * optional centre text. Setup runs in three steps: defaults are set, then XML attributes are read,
 * then initByConfig copies a ProgressBarConfig into the fields and styles the shared Paint.
 * setProgress stores the target values, then either starts a MyAnimation or redraws at once.
 * onApplyTransformation stores each interpolated time, flipped to 1 - t in countdown mode, and
 * invalidates. onDraw then scales each target by that time to get the arc's sweep.
 */
package com.evlario.old.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.Transformation

import com.evlario.comm.R
import com.evlario.old.LogUtil

/**
 * @desc drawable progress bar with animation
 */
class RoundProgressBar : View, MyAnimation.OnApplyTransformationListener {

    /**
     * These maps are keyed by bar index from 0. The target maps to its final value, and
     * currentProgress holds the scaled value from the last animated draw.
     */
    private val targetProgress : HashMap<Int, Float> = HashMap()
    private val currentProgress : HashMap<Int, Float> = HashMap()
    private var mMax : Float = 0f
    private var mPaint : Paint? = null
    private val interpolatedTimeEnd = 1.0f
    private var mInterpolatedTime = 1.0f
    private var mPaintWidth = 0f
    private var centerTextSize = 14
    /**
     * Set only while onDraw runs, so that the invalidate override can drop redraw requests made
     * during drawing.
     */
    private var drawing = false
    /**
     * Bar colours, keyed by the same index as targetProgress.
     */
    private val mColors : HashMap<Int, Int> = HashMap()
    private var mBackColor = 0
    /**
     * Baseline offset that centres the text vertically on the view's midpoint; it is computed from
     * the font metrics in initByConfig.
     */
    private var distance = 0F
    private var barPadding = 0
    private var needAnimation = false
    private var mBarConfig : ProgressBarConfig? = null;
    private var countdown = false
    private var mAnimationTime = 0
    private var mInterpolator : Interpolator? = null
    private var mSweepDirection = 0
    private var startAngle = 0F
    var progressListener: ProgressListener? = null

    constructor(context: Context) : super(context){
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun setBackColor(mBackColor : Int) {
        this.mBackColor = mBackColor
    }

    fun setFirstColor(mFirstColor: Int) {
        mColors[0] = mFirstColor
    }

    fun setSecondColor(mSecondColor: Int) {
        mColors[1] = mSecondColor
    }

    private fun init (context: Context, attrs: AttributeSet?) {
        initDefault(context)
        attrs?.run {
            val array = context.obtainStyledAttributes(this, R.styleable.ProgressBar)
            mBackColor = array.getColor(R.styleable.ProgressBar_barBackColor, mBackColor)
            // When an AttributeSet is given, a missing colour attribute becomes 0 here, replacing
            // the default that initDefault set.
            mColors[0] = array.getColor(R.styleable.ProgressBar_barFirstColor, 0)
            mColors[1] = array.getColor(R.styleable.ProgressBar_barSecondColor,0)
            barPadding = array.getDimensionPixelSize(R.styleable.ProgressBar_barPadding, 0)
            centerTextSize = array.getDimensionPixelSize(R.styleable.ProgressBar_barTextSize, 14)
            // Without this attribute the stroke is 14 px; a value of 0 makes onDraw derive the
            // width from the view instead.
            mPaintWidth = array.getDimensionPixelSize(R.styleable.ProgressBar_paintWidth, 14).toFloat()
            array.recycle()
        }
        // Runs after the attributes are read, so a config paintWidth, when one was set, overrides
        // the XML paintWidth.
        initByConfig()
    }

    private fun initDefault(context: Context) {
        mBackColor = context.resources.getColor(R.color.white)
        mColors[0] = context.resources.getColor(R.color.progress_red)
        mColors[1] = context.resources.getColor(R.color.progress_gray)
        mPaint = Paint()
        // The default config has a maximum of 100, starts at 270° (12 o'clock in Canvas angles)
        // and sweeps in direction 1, which is counter-clockwise, with animation on.
        mBarConfig = ProgressBarConfig.Builder()
                .setMaxProgress(100f)
                .setStartAngle(270f)
                .setSweepDirection(1)
                .setNeedAnimation(true)
                .build()
    }

    private fun initByConfig() {
        mBarConfig?.run {
            mMax = maxProgress
            this@RoundProgressBar.needAnimation = this.needAnimation
            this@RoundProgressBar.countdown = this.countdown
            mAnimationTime = this.animationTime
            mInterpolator = this.interpolator
            mSweepDirection = this.sweepDirection
            this@RoundProgressBar.startAngle = this.startAngle
            // A config paint width is applied only when non-null; otherwise the XML or default
            // width stays.
            this.paintWidth?.run {
                mPaintWidth = this
            }
        }

        mPaint?.run {
            style = Paint.Style.STROKE
            strokeWidth = mPaintWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            textAlign = Paint.Align.CENTER
            textSize = centerTextSize.toFloat()

            val fontMetrics = fontMetrics
            // Half the text height minus the bottom metric; adding this to the vertical centre
            // puts the glyphs' middle on it.
            distance = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2
        }
    }

    fun setBarConfig(barConfig: ProgressBarConfig) {
        // Stops any running animation before the new config replaces the timing, direction and
        // angle fields it would read.
        clearAnimation()
        mBarConfig = barConfig
        initByConfig()
    }

    fun setProgress (firstProgress : Float, secondProgress : Float) {
        targetProgress[0] = firstProgress
        targetProgress[1] = secondProgress
        // Each new value animates from zero. The drawn arc, however, is derived from the target
        // and mInterpolatedTime, not from these entries.
        currentProgress[0] = 0F
        currentProgress[1] = 0F
        if (needAnimation) {
            startAnimation()
        } else {
            invalidate()
        }
    }

    fun setProgress (firstProgress: Float) {
        setProgress(firstProgress, 0F)
    }

    /**
     * Only the indices present in the list are overwritten, so a shorter list leaves the higher
     * earlier entries to be drawn.
     */
    fun setProgress (progress : List<Float>) {
        progress.forEachIndexed { index, fl ->
            targetProgress[index] = fl
            currentProgress[index] = 0f
        }
        if (needAnimation) {
            startAnimation()
        } else {
            invalidate()
        }
    }

    private fun startAnimation() {
        val animation = MyAnimation(this)
        animation.duration = mAnimationTime.toLong()
        // Both the duration and the interpolator come from the config, and the interpolator may be
        // null.
        animation.interpolator = mInterpolator
        startAnimation(animation)
        LogUtil.d("round progress bar animation start")
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        // A stroke width of 0 falls back to a tenth of the view width; for example, 200 px gives
        // 20 px.
        if (mPaintWidth == 0f) {
            mPaintWidth = width.toFloat() / 10
            mPaint?.strokeWidth = mPaintWidth
        }
        drawing = true
        drawBack(width, height, canvas)
        drawCycle(width, height, canvas)
        // Centre text is drawn only when a listener is set, because the listener supplies the
        // string.
        progressListener?.run {
            drawCenterText(width, height, this, canvas)
        }
        drawing = false
    }


    private fun drawCenterText(width: Int, height: Int, progressListener: ProgressListener?, canvas: Canvas) {
        mPaint?.run {
            // The text uses the first bar colour with FILL style; drawCycle sets STROKE again
            // before the arcs.
            color = mColors[0]!!
            style = Paint.Style.FILL
            canvas.drawText(progressListener!!.formatCenterText(mInterpolatedTime), width / 2f, height / 2f + distance, this)
        }
    }


    private fun drawCycle(width: Int, height: Int, canvas: Canvas) {
        mPaint!!.style = Paint.Style.STROKE

        // Indices are assumed to run from 0 to size - 1, and each needs a colour in mColors.
        // Defaults set only keys 0 and 1, so any other index throws at the !! unless its colour is
        // added.
        for (i in 0 until targetProgress.size) {
            if (targetProgress[i] == 0f) {
                continue
            }
            val progress = targetProgress[i] ?: 0.toFloat()
            var currentProgress = progress
            mPaint?.run {
                color = mColors[i]!!
                // With animation on, the arc is target * mInterpolatedTime; otherwise the full
                // target is drawn at once.
                if (needAnimation && mAnimationTime > 0) {
                    currentProgress *= mInterpolatedTime
                    this@RoundProgressBar.currentProgress[i] = currentProgress
                }
                var sweepAngle : Float
                if (mSweepDirection == 1) {
                    // Example: progress 25 of max 100 gives 90°. Direction 1 negates this to -90°,
                    // so from 270° the arc runs counter-clockwise to 9 o'clock.
                    sweepAngle = - currentProgress / mMax * 360f
                } else {
                    sweepAngle = currentProgress / mMax * 360f
                }

                // The oval is inset by half the stroke plus barPadding on each side, so the whole
                // stroke stays inside the view.
                canvas.drawArc(RectF(0 + mPaintWidth / 2f + barPadding, 0 + mPaintWidth / 2f + barPadding, height - mPaintWidth / 2f - barPadding, width - mPaintWidth / 2f - barPadding), startAngle, sweepAngle, false, this)
            }
        }
    }

    private fun drawBack(width: Int, height: Int, canvas: Canvas) {
        mPaint!!.color = context.resources.getColor(R.color.white)
        mPaint!!.style = Paint.Style.FILL
        // A white filled disc behind the ring, with a radius of half the view width.
        canvas.drawCircle(width.toFloat() / 2f, height.toFloat() / 2f, width.toFloat() / 2f, mPaint!!)
        mPaint!!.color = mBackColor
        mPaint!!.style = Paint.Style.STROKE
        canvas.drawArc(RectF(0 + mPaintWidth / 2f + barPadding, 0 + mPaintWidth / 2f + barPadding, height - mPaintWidth / 2f - barPadding, width - mPaintWidth / 2f - barPadding), startAngle, 360f, false, mPaint!!)
    }

    override fun onApplyTransformation(interpolatedTime: Float, t: Transformation?) {
        var currentTime = interpolatedTime
        // Countdown mode flips time, so the arcs shrink from full to empty and formatCenterText
        // receives 1 - t.
        if (countdown) currentTime = (1 - currentTime)

        // The end check uses the raw time reaching 1.0 but compares against the stored, possibly
        // flipped, value. It fires only when that value changes on the final frame.
        if (interpolatedTime == interpolatedTimeEnd && currentTime != mInterpolatedTime) {
            progressListener?.onProgressAnimationEnd()
            LogUtil.d("round progress bar animation end")
        }
        mInterpolatedTime = currentTime
        invalidate()
    }

    /**
     * Requests made while onDraw is running are ignored; any other request redraws as usual.
     */
    override fun invalidate() {
        if (drawing) {
            return
        }
        super.invalidate()
    }

    /**
     * Listener for timer animation, notify animation end
     */
    interface ProgressListener {
        fun onProgressAnimationEnd();
        /**
         * The value received is the possibly flipped fraction stored in mInterpolatedTime.
         */
        fun formatCenterText(interpolatedTime : Float): String
    }
}
