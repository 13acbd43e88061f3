/*
 * Draws a vertical picker of adapter strings centred on the current item and turns vertical drags
 * into item changes. Drag distance accumulates in offset, which shifts the drawn rows. Each half
 * row of travel moves currentItem one step and notifies the changing listeners. On release, offset
 * returns to zero, so the wheel rests exactly on an item.
 */
package com.dranonex.yytCar.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动切换当前项，松手后停在最近的一项
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5; //可见条数

    private WheelAdapter adapter;
    private int currentItem;
    private int itemHeight;
    private float offset; //拖动偏移
    private float lastY;
    private Paint paint;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Row height scales with density: at density 2 a row is 80px, so the view is 400px tall.
        itemHeight = (int) (40 * density);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        // A shorter adapter pulls the index onto its last item: index 10 with 4 items becomes 3,
        // and an empty adapter gives 0. Listeners are not told, because currentItem is set
        // directly.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(adapter.getItemsCount() - 1, 0);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        offset = 0;
        // Clamping turns 99 with 34 items into 33 and -1 into 0. Listeners fire only if the
        // clamped index differs from the current one.
        changeItem(Math.max(0, Math.min(index, adapter.getItemsCount() - 1)));
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeItem(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always five rows, whatever the parent's height spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * VISIBLE_ITEMS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // 选中框上下两条线
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifting by half of ascent plus descent puts the text's vertical centre on the row's y
        // coordinate.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // The loop runs i from -3 to 3, one row past each visible edge, so a row sliding in during
        // a drag is already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount() || adapter.getItem(index) == null) {
                continue;
            }
            paint.setColor(i == 0 ? 0xFF333333 : 0xFFAAAAAA);
            // With centre 200, 80px rows and offset 30, row i = 1 is drawn at y 250 plus the
            // baseline shift.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, centerY + i * itemHeight - offset + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // This stops a scrolling parent from taking over the gesture once the finger is
                // down.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes offset positive, which advances toward later items.
                offset += lastY - event.getY();
                lastY = event.getY();
                // With 80px rows, an offset of 50 passes 40, becomes -30, and the item advances by
                // one. A fast move can step several items in one event.
                while (offset > itemHeight / 2f && currentItem < adapter.getItemsCount() - 1) {
                    offset -= itemHeight;
                    changeItem(currentItem + 1);
                }
                while (offset < -itemHeight / 2f && currentItem > 0) {
                    offset += itemHeight;
                    changeItem(currentItem - 1);
                }
                // 到头不再滚动
                if ((currentItem == 0 && offset < 0) || (currentItem == adapter.getItemsCount() - 1 && offset > 0)) {
                    offset = 0;
                }
                invalidate();
                break;
            default:
                // 松手停在当前项
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 字符串列表适配器
     */
    public static class ListAdapter implements WheelAdapter {

        private List<String> items;

        public ListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int getMaximumLength() {
            return -1;
        }
    }
}
