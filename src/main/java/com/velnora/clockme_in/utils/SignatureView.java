/*
 * Records finger strokes into one Path and draws them over a white background. On each finger lift
 * the path is also painted onto an offscreen bitmap created at the first size change. isBlank
 * compares that bitmap with an empty one of the same size and config. getSignatureBitmap renders
 * the whole view, background included, into a new bitmap.
 */
package com.velnora.clockme_in.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureView extends View {
    public Bitmap bitmap;
    public Canvas canvas;
    public final Path path = new Path();
    public final Paint paint;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(8.0f);
        this.paint.setAntiAlias(true);

        setBackgroundColor(Color.WHITE);
    }

    public final void clearSignature() {
        this.path.reset();
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            // Colour 0 is fully transparent, matching a freshly created bitmap, so isBlank returns
            // true again after a clear.
            bitmap2.eraseColor(0);
        }
        invalidate();
    }

    public final boolean isBlank() {
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            // A new bitmap starts fully transparent, and sameAs compares size, config and pixels.
            // A stroke still in progress has not reached the bitmap, so the view reads as blank
            // until the first lift; before the first layout the null bitmap also counts as blank.
            Bitmap cmpBts = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), bitmap2.getConfig());
            Intrinsics.checkNotNullExpressionValue(cmpBts, "createBitmap(it.width, it.height, it.config)");
            return bitmap2.sameAs(cmpBts);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
        }
        // The live path is drawn on top of the bitmap so strokes still in progress show at once.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Created only once, so a later resize keeps the first dimensions.
        if (this.bitmap == null) {
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = this.bitmap;
            Intrinsics.checkNotNull(bitmap2);
            this.canvas = new Canvas(bitmap2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int action = event.getAction();
        // MotionEvent codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down starts a
        // subpath and move extends it. Any other action, such as cancel, changes nothing but still
        // invalidates.
        if (action == 0) {
            this.path.moveTo(event.getX(), event.getY());
        } else if (action != 1) {
            if (action == 2) {
                this.path.lineTo(event.getX(), event.getY());
            }
        } else if (this.canvas != null) {
            Canvas canvas2 = this.canvas;
            Intrinsics.checkNotNull(canvas2);
            // The path is never reset here, so each lift repaints every stroke so far onto the
            // bitmap.
            canvas2.drawPath(this.path, this.paint);
        }
        invalidate();
        // Returning true claims the gesture so the following move and up events are delivered to
        // this view.
        return true;
    }


    public final Bitmap getSignatureBitmap() {
        // Needs a laid-out view, because createBitmap throws when the width or height is 0; draw
        // includes the white background, so the saved JPEG is not transparent.
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        draw(canvas);
        return returnedBitmap;
    }

}
