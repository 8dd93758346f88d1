/*
 * A full-window dimming overlay is added to the activity's decor view. It cuts a hole around one
 * target view, places a message next to that target and pulses a ripple over it. Builder creates
 * the overlay, show attaches it and dismiss detaches it; a touch (per the dismiss type), the back
 * key or network loss all lead to dismiss. The target rect is computed at construction and again
 * on each global layout, and the same pass also positions the message and the ripple. onDraw fills
 * the dim layer and then clears the target shape out of it. The context must be an Activity.
 */
package com.dalvero.stickers.emoji.util.ui.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.services.network.utils.NetworkListenerUtil;
import com.dalvero.stickers.emoji.util.ConfigUtil;

public final class GuideView extends FrameLayout {
    /**
     * In dp; init converts it to px.
     */
    private static final int MARGIN_INDICATOR = 48;
    /**
     * Corner radius in px for the rounded cut-out of plain targets.
     */
    private static final int RADIUS_SIZE_TARGET_RECT = 20;
    /**
     * ARGB black with alpha 0xd9 of 0xff, so the dim layer is about 85% opaque.
     */
    private static final int BACKGROUND_COLOR = 0xd9_000000;
    private final View target;
    private final GuideMessageView mMessageView;
    private final Paint selfPaint = new Paint();
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR turns the drawn shape fully transparent, which is what makes the hole.
     */
    private final Xfermode X_FER_MODE_CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    /**
     * The dim area is the view bounds minus padding, set in the layout listener; it stays empty
     * until the first layout.
     */
    private final Rect selfRect = new Rect();
    private final float density;
    private boolean mIsShowing;
    private GuideDismissType dismissType;
    private float marginGuide;
    private boolean isTop;
    /**
     * In screen coordinates. After layout it is padded by _7sdp on each side, but at construction
     * it is unpadded.
     */
    private RectF targetRect;
    private int messageViewPadding = 16;
    private View rippleView;
    private ObjectAnimator scaleDown;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private GuideView(final Context context, final View target) {
        super(context);
        setWillNotDraw(false);
        // With its own layer, CLEAR erases only this view's pixels, so the content underneath
        // shows through the hole instead of black.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.target = target;
        density = context.getResources().getDisplayMetrics().density;
        // Must run before messageViewPadding is read below, or the padding would stay in dp.
        init();
        // Calculate target rect.
        if (target instanceof GuideTargetInterface) {
            targetRect = ((GuideTargetInterface) target).boundingRect();
        } else {
            int[] pts = new int[2];
            target.getLocationOnScreen(pts);
            // A target that has not been laid out yet can give zero size or position here; the
            // layout listener recomputes it.
            targetRect = new RectF(pts[0], pts[1], pts[0] + target.getWidth(), pts[1] + target.getHeight());
        }
        // Setup MessageView.
        mMessageView = new GuideMessageView(getContext());
        int padding = messageViewPadding;

        // Example: with density 3 the padding is 48 px, and the top padding is 96 px on a phone or
        // 144 px on a tablet.
        int topPadding = padding * (ConfigUtil.isTablet() ? 3 : 2);
        mMessageView.setPadding(padding, topPadding, padding, padding);

        addView(mMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Set location of mMessageView.
        setMessageLocation(resolveMessageViewLocation());

        rippleView = new View(getContext());
        rippleView.setBackgroundResource(R.drawable.guide_ripple_background);

        addView(rippleView);
        // Added once; setupGuideWaveAnimation ignores every call after the first.
        rippleView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> setupGuideWaveAnimation());

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Taken off during its own work and put back at the end, so it runs once per
                // layout pass while still following later layouts.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setMessageLocation(resolveMessageViewLocation());

                int padding = (int) context.getResources().getDimension(R.dimen._7sdp);
                // Calculate target rect.
                if (target instanceof GuideTargetInterface) {
                    targetRect = ((GuideTargetInterface) target).boundingRect();
                } else {
                    int[] pts = new int[2];
                    target.getLocationOnScreen(pts);
                    // Example: a target at (100,200) sized 80x40 with padding 20 gives the rect
                    // (80,180) to (200,260).
                    targetRect = new RectF(pts[0] - padding, pts[1] - padding, pts[0] + (target.getWidth() + padding), pts[1] + (target.getHeight() + padding));
                }

                // The ripple covers the padded target: target width plus 2*padding, by target
                // height plus 2*padding.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(target.getWidth() + padding * 2, target.getHeight() + padding * 2);
                params.setMargins((int) targetRect.left, (int) targetRect.top, (int) targetRect.right, (int) targetRect.bottom);
                rippleView.setLayoutParams(params);

                selfRect.set(
                        getPaddingLeft(),
                        getPaddingTop(),
                        getWidth() - getPaddingRight(),
                        getHeight() - getPaddingBottom()
                );
                marginGuide = (int) (isTop ? marginGuide : -marginGuide);

                getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        };

        setupNativeBackButton();
        setupNetworkDisappears();

        // Registered last; dismiss removes it by this stored reference.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void setupGuideWaveAnimation() {
        if (scaleDown != null) return;

        // Ripple pulse: grow while fading out.
        scaleDown = ObjectAnimator.ofPropertyValuesHolder(rippleView,
                PropertyValuesHolder.ofFloat("scaleX", 1.65f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.65f));
        // Each pulse lasts 800 ms and scales the ripple to 1.65x while its alpha fades from 1 to
        // 0.
        scaleDown.setDuration(800);

        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Each end starts the next pulse 1 s later, so the pulse repeats until dismiss.
                scaleDown.setStartDelay(1000);
                scaleDown.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Start the animation.
        scaleDown.setStartDelay(500);
        // The first pulse waits 500 ms after the ripple's first layout; later pulses wait 1000 ms.
        scaleDown.start();
    }

    private void setupNativeBackButton() {
        setOnKeyListener((v, keyCode, event) -> {
            // Only a back key-down dismisses and is consumed; every other key event returns false
            // and passes on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
            }
            return false;
        });
    }

    private void setupNetworkDisappears() {
        NetworkListenerUtil.onNetworkDisappears(() -> {
            // An exception from dismiss in this callback is recorded in Crashlytics rather than
            // thrown.
            try {
                dismiss();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    private void init() {
        // Example: at density 2.75, 48 * 2.75 gives 132 px.
        marginGuide = MARGIN_INDICATOR * density;
        // The compound assignment narrows back to int, so 16 * 2.75 gives 44.
        messageViewPadding *= density;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (target == null) {
            return;
        }

        selfPaint.setColor(BACKGROUND_COLOR);
        selfPaint.setStyle(Paint.Style.FILL);
        selfPaint.setAntiAlias(true);
        // The dim fill must be drawn first, because the hole is cleared out of these same pixels
        // afterwards.
        canvas.drawRect(selfRect, selfPaint);

        // Now Draw Hole on coveredLayer.
        targetPaint.setXfermode(X_FER_MODE_CLEAR);
        targetPaint.setAntiAlias(true);

        if (target instanceof GuideTargetInterface) {
            // Interface targets provide their own path; other targets get the rounded targetRect.
            canvas.drawPath(((GuideTargetInterface) target).guidePath(), targetPaint);
        } else {
            canvas.drawRoundRect(targetRect, RADIUS_SIZE_TARGET_RECT, RADIUS_SIZE_TARGET_RECT, targetPaint);
        }
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public void dismiss() {
        // Both are let go while the overlay is still attached, so the activity's observer is the
        // one that holds the layout listener. The end listener is removed first, as it would
        // start the next pulse on cancel.
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        if (scaleDown != null) {
            scaleDown.removeAllListeners();
            scaleDown.cancel();
        }
        // Same cast as in show, so the context must be an Activity.
        ViewGroup parentView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        parentView.removeView(this);
        mIsShowing = false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only ACTION_DOWN is handled, and it is always consumed, which also keeps the rest of
        // that gesture on this overlay; other events return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (dismissType) {
                case OUTSIDE:
                    // A touch on the message box itself is swallowed without dismissing.
                    if (!isViewContains(mMessageView, x, y)) {
                        dismiss();
                    }
                    break;
                case ANY_WHERE:
                    dismiss();
                    break;
                case TARGET_VIEW:
                    // A hit forwards a click to the target before closing; touches elsewhere are
                    // swallowed.
                    if (targetRect.contains(x, y)) {
                        target.performClick();
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Inclusive on all four edges, measured from the view's on-screen position.
     */
    private boolean isViewContains(View view, float rx, float ry) {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        int w = view.getWidth();
        int h = view.getHeight();

        return !(rx < x || rx > x + w || ry < y || ry > y + h);
    }

    private void setMessageLocation(Point location) {
        mMessageView.setX(location.x);
        mMessageView.setY(location.y);
        // Schedules a redraw so onDraw runs again after the move.
        postInvalidate();
    }

    private Point resolveMessageViewLocation() {
        // Centers the message on the target's middle. Example: left 100, target width 80, message
        // width 200 gives x = 100 - 100 + 40 = 40.
        int x = (int) (targetRect.left - mMessageView.getWidth() / 2f + target.getWidth() / 2d);
        int maxX = x + mMessageView.getWidth();
        // Pushed left when it would pass the right edge, then clamped to 0 for messages wider than
        // the overlay.
        if (maxX > getWidth()) {
            x = getWidth() - mMessageView.getWidth();
        }

        if (x < 0) {
            x = 0;
        }

        int y;
        // Targets whose top is in the lower half get the message above them, otherwise below;
        // isTop records which.
        if (targetRect.top > getHeight() / 2f) {
            isTop = false;
            y = (int) (targetRect.top - mMessageView.getHeight());
        } else {
            isTop = true;
            // Uses the target's unpadded height, so a padded rect puts the message over the
            // padding.
            y = (int) (targetRect.top + target.getHeight());
        }

        if (y < 0) {
            y = 0;
        }
        return new Point(x, y);
    }

    public void show() {
        // Filling the decor view lets the dim layer cover the whole window.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(false);
        ViewGroup parentView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // Call once per attach: adding a view that already has a parent throws
        // IllegalStateException.
        parentView.addView(this);
        mIsShowing = true;
    }

    public void setTitle(String title) {
        mMessageView.setTitle(title);
    }

    /**
     * Collects the target, title and dismiss type, then builds the GuideView in one step.
     */
    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private GuideDismissType dismissType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDismissType(GuideDismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public GuideView build() {
            // The target must be set, since the constructor reads its position and size at once.
            GuideView guideView = new GuideView(context, targetView);
            // Defaults to TARGET_VIEW when no dismiss type was given; a null title removes the
            // message text.
            guideView.dismissType = dismissType == null ? GuideDismissType.TARGET_VIEW : dismissType;

            guideView.setTitle(title);
            return guideView;
        }
    }
}
