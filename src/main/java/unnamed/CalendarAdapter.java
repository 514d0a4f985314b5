package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the delegate and an index range used by the month pages.
 */
public final class CalendarAdapter extends com.haibin.calendarview.r2cra<CalendarItem> {

    public com.haibin.calendarview.Hk delegate;
    public int startIndex;
    public int endIndex;

    public CalendarAdapter(Context context) {
        super(context);
    }

    public static final class CalendarViewHolder extends RecyclerView.ViewHolder {
        public final BaseMonthView calendarView;

        public CalendarViewHolder(BaseMonthView calendarView, com.haibin.calendarview.Hk delegate) {
            super(calendarView);
            this.calendarView = calendarView;
            // The delegate is applied in the constructor, so every holder's view is set up before
            // it is bound.
            calendarView.setup(delegate);
        }
    }
}
