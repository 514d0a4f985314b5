/*
 * Draws a seven-column month grid of DayItem cells and leaves the painting to subclasses through
 * abstract hooks. setup must run first: it stores the Hk config that updateLayout, getMonthViewTop
 * and onDraw all read, and copies sizes and colors into the shared paints. updateLayout then sizes
 * the view and fills rowHeight and the three baselines. onDraw fills columnWidth, draws the
 * background, an optional week-label row and each in-month day. rowCount, items, weekStartIndex
 * and titleHeight are set from outside.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.haibin.calendarview.Hk;

import java.util.ArrayList;

/**
 * 月视图
 */

public abstract class BaseMonthView extends View {
    /**
     * Set by updateLayout to a sixth of the view height below getMonthViewTop.
     */
    public int rowHeight;
    public int columnWidth;
    public int paddingRight;


    /**
     * Filled by updateLayout from the schemeTextPaint, lunarTextPaint and dayPaint metrics for the
     * subclasses to draw with.
     */
    public float bottomBaseline;
    public float weekBaseline;
    public float textBaselineY;


    /**
     * Kept as fields so subclasses draw with them; setup overwrites their sizes and colors when
     * given a non-null config.
     */
    public final Paint dayPaint;
    public final Paint weekendPaint;
    public final Paint todayPaint;

    public final Paint backgroundPaint;
    public final Paint festivalPaint;

    public final Paint lunarTextPaint;
    public final Paint schemeTextPaint;
    public final Paint selectedTextPaint;

    /**
     * Number of rows onDraw walks; items is read in row-major order, seven entries per row.
     */
    public int rowCount;
    public Hk config;

    public int weekStartIndex;

    public ArrayList<DayItem> items;
    public int titleHeight;

    /**
     * The colors and sizes set here stay in effect only until setup receives a non-null config.
     */
    public BaseMonthView(Context context) {
        super(context, null);
        dayPaint = new Paint();
        weekendPaint = new Paint();

        Paint infoPaint = new Paint();
        Paint weekPaint = new Paint();
        Paint weekBackgroundPaint = new Paint();
        backgroundPaint = new Paint();
        Paint dayBackPaint = new Paint();
        Paint weekLinePaint = new Paint();
        festivalPaint = new Paint();
        todayPaint = new Paint();
        selectedTextPaint = new Paint();
        Paint textBackgroundPaint = new Paint();
        lunarTextPaint = new Paint();
        schemeTextPaint = new Paint();

        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(0xFF111111);
        dayPaint.setFakeBoldText(true);

        weekendPaint.setAntiAlias(true);
        weekendPaint.setTextAlign(Paint.Align.CENTER);
        weekendPaint.setColor(0xFFe1e1e1);
        weekendPaint.setFakeBoldText(true);

        infoPaint.setAntiAlias(true);
        infoPaint.setTextAlign(Paint.Align.CENTER);

        weekPaint.setAntiAlias(true);
        weekPaint.setTextAlign(Paint.Align.CENTER);

        weekBackgroundPaint.setAntiAlias(true);
        weekBackgroundPaint.setTextAlign(Paint.Align.CENTER);

        lunarTextPaint.setAntiAlias(true);
        lunarTextPaint.setFakeBoldText(true);

        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);

        dayBackPaint.setAntiAlias(true);
        dayBackPaint.setTextAlign(Paint.Align.CENTER);

        festivalPaint.setAntiAlias(true);
        festivalPaint.setStyle(Paint.Style.FILL);
        festivalPaint.setTextAlign(Paint.Align.CENTER);
        festivalPaint.setColor(0xffED5353);
        festivalPaint.setFakeBoldText(true);

        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.FILL);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setColor(0xffED5353);
        todayPaint.setFakeBoldText(true);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setColor(0xffefefef);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setColor(Color.RED);
        selectedTextPaint.setFakeBoldText(true);

        textBackgroundPaint.setAntiAlias(true);
        textBackgroundPaint.setTextAlign(Paint.Align.CENTER);
        textBackgroundPaint.setColor(Color.RED);
        textBackgroundPaint.setFakeBoldText(true);

        weekLinePaint.setAntiAlias(true);
        weekLinePaint.setStyle(Paint.Style.FILL);
        weekLinePaint.setStrokeWidth(2);
    }

    public final void updateLayout(int width, int height) {
        Rect bounds = new Rect();
        // The view is kept at least getMonthViewTop() plus twelve digit heights tall, two per row
        // for six rows; a top of 100 and a 20 px digit give 340, so rowHeight is (340 - 100) / 6 =
        // 40.
        dayPaint.getTextBounds("1", 0, 1, bounds);
        int minHeight = getMonthViewTop() + 12 * bounds.height();
        height = Math.max(height, minHeight);
        // The layout params are changed in place, so the view must already have them.
        getLayoutParams().width = width;
        getLayoutParams().height = height;
        rowHeight = (height - getMonthViewTop()) / 6;

        // text
        Paint.FontMetrics fontMetrics = dayPaint.getFontMetrics();
        // rowHeight / 2 is integer division before the float subtraction, so a row height of 41
        // starts from 20.
        float baseline = rowHeight / 2 - fontMetrics.descent;
        textBaselineY = PriceFormatter.computeBaseline(fontMetrics.bottom, fontMetrics.top, 2f, baseline);

        // week
        fontMetrics = lunarTextPaint.getFontMetrics();
        // The week baseline pairs lunarTextPaint with the pvjkYkJ height, while bottomBaseline
        // pairs schemeTextPaint with LRkUG13ZZ, the height that gates the week-label row.
        baseline = config.pvjkYkJ / 2 - fontMetrics.descent;
        weekBaseline = PriceFormatter.computeBaseline(fontMetrics.bottom, fontMetrics.top, 2f, baseline);

        // scheme
        fontMetrics = schemeTextPaint.getFontMetrics();
        baseline = config.LRkUG13ZZ / 2 - fontMetrics.descent;
        bottomBaseline = PriceFormatter.computeBaseline(fontMetrics.bottom, fontMetrics.top, 2f, baseline);

        invalidate();

    }


    /**
     * The config is stored even when null, but updateLayout and onDraw read it directly and need a
     * non-null one.
     */
    public final void setup(Hk config) {
        this.config = config;
        if (config != null) {
            dayPaint.setTextSize(config.c69ciqU);
            festivalPaint.setTextSize(this.config.c69ciqU);
            weekendPaint.setTextSize(this.config.c69ciqU);
            selectedTextPaint.setTextSize(this.config.c69ciqU);
            todayPaint.setTextSize(this.config.c69ciqU);
            festivalPaint.setColor(this.config.msuJW);
            dayPaint.setColor(this.config.cX6TAg0P);
            weekendPaint.setColor(this.config.cX6TAg0P);
            selectedTextPaint.setColor(this.config.rosG4r6);
            todayPaint.setColor(this.config.e12);
            lunarTextPaint.setTextSize(this.config.YN8MfL);
            lunarTextPaint.setColor(this.config.Afi3);
            schemeTextPaint.setColor(this.config.lmDFsx);
            schemeTextPaint.setTextSize(this.config.RwXqgAizrY);
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Width 1080 with ekfd and eah1tOgnd both 20 gives (1080 - 40) / 7 = 148, with 4 pixels
        // left over at the right.
        columnWidth = (getWidth() - config.ekfd - config.eah1tOgnd) / 7;
        // 周起始
        int weekStart = weekStartIndex;
        getWidth();
        int rightPadding = config.eah1tOgnd;
        // Drawn first so labels and days paint over it.
        drawBackground(canvas, weekStart, config.ekfd, config.BQ6W);
        // Labels appear only when LRkUG13ZZ is positive, at BQ6W + pvjkYkJ + LHu, which is the
        // grid top minus LRkUG13ZZ.
        if (config.LRkUG13ZZ > 0) {
            // A positive r2cra is lowered by one, then advanced and wrapped from 7 to 0 per
            // column; r2cra 2 yields 1, 2, 3, 4, 5, 6, 0, and both 0 and 1 start at 0.
            weekStart = config.r2cra > 0 ? config.r2cra - 1 : config.r2cra;
            int width = (getWidth() - config.ekfd - this.config.eah1tOgnd) / 7;
            for (int i = 0; i < 7; i++) {
                drawWeekLabel(canvas, weekStart, i * width + config.ekfd, config.BQ6W + config.pvjkYkJ + config.LHu, width);
                weekStart++;
                if (weekStart >= 7) {
                    weekStart = 0;
                }
            }
        }
        // i also advances for out-of-month cells, so each item keeps its grid position.
        int i = 0;
        for (int j = 0; j < rowCount; j++) {
            for (int k = 0; k < 7; k++) {
                DayItem day = items.get(i);
                // Drawing ends once i exceeds items.size() minus titleHeight.
                if (i > items.size() - titleHeight) {
                    return;
                }
                if (day.inMonth) {
                    int startX = k * columnWidth + config.ekfd;
                    int startY = j * rowHeight + getMonthViewTop();
                    boolean isSelected = day.equals(config.aDjRhanb1);

                    boolean hasScheme = day.hasScheme();
                    // The hooks get no canvas or day; for an unselected scheme day,
                    // backgroundPaint is set just before drawSchemeBackground, using schemeColor
                    // or config.BQxBJjLhwb when that color is 0.
                    if (hasScheme) {
                        if (isSelected) {
                            prepareSelected();
                        }

                        if (!isSelected) {
                            backgroundPaint.setColor(day.schemeColor != 0 ? day.schemeColor : config.BQxBJjLhwb);
                            drawSchemeBackground();
                        }
                    } else if (isSelected) {
                        prepareSelected();
                    }
                    drawDay(canvas, day, startX, startY, hasScheme, isSelected);
                }
                i++;
            }
        }
    }

    public abstract void drawSchemeBackground();

    public abstract void prepareSelected();

    public abstract void drawWeekLabel(Canvas canvas, int weekStart, int x, int y, int width);

    public abstract void drawBackground(Canvas canvas, int weekStart, int left, int top);

    public abstract void drawDay(Canvas canvas, DayItem day, int startX, int startY, boolean hasScheme, boolean isSelected);

    /**
     * Grid top: the sum of the four config heights above the day rows.
     */
    private int getMonthViewTop() {
        return config.BQ6W + config.pvjkYkJ + config.LHu + config.LRkUG13ZZ;
    }
}
