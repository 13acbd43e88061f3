/*
 * Horizontal swipe container: the first child fills the visible width and the remaining children
 * are laid out one after another past its right edge, so scrolling the view left by up to
 * menuWidth reveals them. Touches go through dispatchTouchEvent, which records the down point,
 * switches to dragging once a mostly horizontal move passes the touch slop, and on release
 * animates with the Scroller to fully open or closed; computeScroll drives that animation frame by
 * frame.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示菜单的item：第一个子View为内容，其余子View为依次排在右边的菜单按钮
 */
public class SwipeMenuLayout extends ViewGroup {

    private int touchSlop;
    /**
     * Sum of the visible menu children's widths, recomputed on every measure; it is the largest
     * allowed scrollX.
     */
    private int menuWidth; //菜单总宽度
    private float downX, downY;
    private int downScrollX;
    private boolean dragging;
    private Scroller scroller;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one child is required, since the content at index 0 is measured
        // unconditionally.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // Own width comes from the content only, so the menus lie outside the bounds until
        // scrolled in.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        int left = content.getMeasuredWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            left += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                // Stops a running open or close animation so a new drag starts from the current
                // scroll offset.
                scroller.forceFinished(true);
                super.dispatchTouchEvent(ev);
                // Returning true keeps the following MOVE and UP events coming here even when no
                // child consumes DOWN.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left.
                float dx = downX - ev.getX();
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    // 开始横向滑动，取消子View的点击
                    dragging = true;
                    // Keeps an enclosing list from taking over the gesture; the synthetic CANCEL
                    // lets children drop their pressed state.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Example: with menuWidth 300 and downScrollX 0, a finger 120px left of its
                    // start gives scrollX 120; moving right of the start clamps to 0.
                    scrollTo((int) Math.max(0, Math.min(menuWidth, downScrollX + dx)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // 超过一半展开，否则收起
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 收起菜单
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset over 200 ms; invalidate leads to computeScroll being
        // called.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Each frame schedules the next redraw until the Scroller reports it has finished.
            postInvalidate();
        }
    }
}
