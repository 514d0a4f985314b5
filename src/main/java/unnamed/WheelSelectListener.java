package unnamed;

import com.wx.wheelview.widget.WheelView;

/**
 * 选择监听
 * */

public final class WheelSelectListener implements WheelView.OnWheelItemSelectedListener {}
