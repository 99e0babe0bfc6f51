/*
 * Paints soft shadows, a linear gradient for rectangles and a radial gradient for arc slices, both
 * blending three alpha levels of one base color. setBaseColor derives those levels. Each draw call
 * writes them into static color arrays before building its shader, so every instance shares and
 * overwrites those arrays. Each draw applies the given matrix only between save and restore, and
 * it changes the caller's RectF in place.
 */
package app.ui.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowPainter {
    public static final int[] LINEAR_COLORS;
    public static final float[] LINEAR_STOPS;
    public static final int[] RADIAL_COLORS;
    public static final float[] RADIAL_STOPS;
    public final Path path = new Path();
    /**
     * Transparent paint drawn over the wedge path in the outward arc case.
     */
    public Paint erasePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint radialPaint;
    public final Paint linearPaint;
    /**
     * Alpha 68, 20 and 0 versions of the base color, refreshed by setBaseColor.
     */
    public int darkColor;
    public int midColor;
    public int lightColor;

    static {
        // Only the stops are fixed here; all colors start as zero and are filled in at draw time.
        // The linear stops are 0, 0.5 and 1. The radial stops are 0, a per-draw value, 0.5 and 1,
        // and index 2 is also overwritten per draw.
        int[] iArr = new int[3];
        iArr[0] = 0;
        iArr[2] = 0;
        LINEAR_COLORS = iArr;
        float[] fArr = new float[3];
        fArr[1] = 0.5f;
        fArr[2] = 1.0f;
        LINEAR_STOPS = fArr;
        RADIAL_COLORS = new int[4];
        float[] fArr2 = new float[4];
        fArr2[2] = 0.5f;
        fArr2[3] = 1.0f;
        RADIAL_STOPS = fArr2;
    }

    /**
     * Uses black as the base color.
     */
    public ShadowPainter() {
        this(Color.BLACK);
    }

    /**
     * A negative sweepAngle fills the slice inside rectF, going from transparent at the center
     * through light and mid to dark at the rim. Otherwise rectF is grown by elevation and the
     * wedge itself is clipped out, so only the ring around it shows, dark at its inner edge and
     * fading to light outward.
     */
    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF rectF, int elevation, float startAngle, float sweepAngle) {
        int[] iArr;
        int[] iArr2;
        boolean drawShadowInsideBounds = sweepAngle < 0.0f;
        Path path = this.path;
        if (drawShadowInsideBounds) {
            iArr = RADIAL_COLORS;
            iArr[0] = 0;
            iArr[1] = this.lightColor;
            iArr[2] = this.midColor;
            iArr[3] = this.darkColor;
        } else {
            // The wedge path is traced from rectF before it is grown, so it matches the shape the
            // shadow surrounds.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float inset = -elevation;
            // Grows the oval outward by elevation on every side, so the gradient covers the ring.
            rectF.inset(inset, inset);
            iArr2 = RADIAL_COLORS;
            iArr2[0] = 0;
            iArr2[1] = this.darkColor;
            iArr2[2] = this.midColor;
            iArr2[3] = this.lightColor;
        }
        // Radius of the possibly grown rect. A zero or negative value returns before save, leaving
        // the canvas untouched, although rectF may already have been grown.
        float width = rectF.width() / 2.0f;
        if (width <= 0.0f) {
            return;
        }
        // Where the shadow begins, as a fraction of the radius; for example a width of 20 and an
        // elevation of 5 gives 0.75, with the middle stop at 0.875.
        float startRatio = 1.0f - (elevation / width);
        // Index 0 stays 0 from the static block and index 3 stays 1; only indices 1 and 2 change
        // per draw.
        float[] fArr = RADIAL_STOPS;
        float midRatio = startRatio + ((1.0f - startRatio) / 2.0f);
        fArr[1] = startRatio;
        fArr[2] = midRatio;
        this.radialPaint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, RADIAL_COLORS, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Only the outward case removes the wedge from the clip and paints it with the transparent
        // paint.
        if (!drawShadowInsideBounds) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.erasePaint);
        }
        // useCenter is true, so the slice is filled from the center out to the arc.
        canvas.drawArc(rectF, startAngle, sweepAngle, true, this.radialPaint);
        canvas.restore();
    }

    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF rectF, int elevation) {
        // Extends the rect by elevation and shifts it up as much, so its bottom stays put and it
        // gains elevation of height at the top.
        rectF.bottom += elevation;
        rectF.offset(0.0f, -elevation);
        // Colors run from light at the top, through mid, to dark at the bottom, matching stops 0,
        // 0.5 and 1.
        int[] iArr = LINEAR_COLORS;
        iArr[0] = this.lightColor;
        iArr[1] = this.midColor;
        iArr[2] = this.darkColor;
        // Vertical gradient along the left edge from top to bottom; CLAMP holds the end colors
        // outside that span.
        this.linearPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, iArr, LINEAR_STOPS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rectF, this.linearPaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    /**
     * Keeps the color's RGB and replaces its alpha. With Color.BLACK, dark becomes 0x44000000, mid
     * 0x14000000 and light fully transparent. fillPaint takes the dark tint.
     */
    public void setBaseColor(int color) {
        this.darkColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.lightColor = ColorUtils.setAlphaComponent(color, 0);
        this.fillPaint.setColor(this.darkColor);
    }

    /**
     * fillPaint already exists from its field initializer, so setBaseColor can run first.
     * linearPaint copies radialPaint's dither flag and fill style.
     */
    public ShadowPainter(int color) {
        setBaseColor(color);
        this.erasePaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.radialPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.linearPaint = new Paint(paint);
    }
}
